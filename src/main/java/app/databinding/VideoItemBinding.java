package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.torritra.wwcca.R;

public abstract class VideoItemBinding extends LayoutBinding {

    protected VideoItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, bindings);
    }

    public static VideoItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static VideoItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.item_chat_conversation_video, root, attachToRoot);
    }
}
