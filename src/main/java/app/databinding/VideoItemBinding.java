/*
 * Exposes a chat video message row's avatar, main container, date and user name, and inflates
 * R.layout.item_chat_conversation_video through DataBindingUtil into the subclass generated for
 * that layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.torritra.utils.CircularImageView;
import com.torritra.wwcca.R;

public abstract class VideoItemBinding extends LayoutBinding {

    public final CircularImageView civAvatar;
    public final LinearLayout llMainContainer;
    public final TextView tvDate;
    public final AppCompatTextView tvUserName;

    /**
     * The four views arrive already cast from the bindings array and are only stored.
     */
    protected VideoItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings, CircularImageView civAvatar, LinearLayout llMainContainer, TextView tvDate, AppCompatTextView tvUserName) {
        super(bindingComponent, root, bindings);
        this.civAvatar = civAvatar;
        this.llMainContainer = llMainContainer;
        this.tvDate = tvDate;
        this.tvUserName = tvUserName;
    }

    public static VideoItemBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent, so the returned root is detached and has no parent layout
        // params.
        return inflate(inflater, null, false);
    }

    public static VideoItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The generic binding is cast to VideoItemBinding; a layout bound to another class fails
        // with ClassCastException.
        return DataBindingUtil.inflate(inflater, R.layout.item_chat_conversation_video, root, attachToRoot);
    }
}
