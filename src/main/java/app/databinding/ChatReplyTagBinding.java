/*
 * Abstract binding for the reply tag in a chat message; it keeps no view fields of its own. Its
 * static inflate methods have DataBindingUtil build the concrete binding from item_chat_reply_tag.
 * The one-argument form passes no parent and does not attach.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.torritra.wwcca.R;

public abstract class ChatReplyTagBinding extends LayoutBinding {

    protected ChatReplyTagBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, bindings);
    }

    public static ChatReplyTagBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ChatReplyTagBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.item_chat_reply_tag, root, attachToRoot);
    }
}
