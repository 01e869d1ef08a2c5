package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.databinding.LoungeItemBinding;

/**
 * The mapper's binding for lounge_list_item: LoungeItemBinding maps that layout's views.
 */
public class LoungeListItemBinding extends LoungeItemBinding {

    public LoungeListItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
