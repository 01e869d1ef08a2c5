package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.torritra.wwcca.R;

public abstract class ActionBinding extends LayoutBinding {

    public final TextView actionButton;

    protected ActionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings, TextView actionButton) {
        super(bindingComponent, root, bindings);
        this.actionButton = actionButton;
    }

    public static ActionBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.lounge_room_info, root, attachToRoot);
    }
}
