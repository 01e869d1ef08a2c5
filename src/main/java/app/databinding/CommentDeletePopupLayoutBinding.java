package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class CommentDeletePopupLayoutBinding extends LayoutBinding {

    public CommentDeletePopupLayoutBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }
}
