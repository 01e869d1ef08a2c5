package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class FragmentTicketAndInvoicesBinding extends LayoutBinding {

    public FragmentTicketAndInvoicesBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }
}
