/*
 * Binds a layout with no id-mapped views, passing a one-slot array and no tables to the
 * superclass.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class CustomFileInputBinding extends LayoutBinding {

    public CustomFileInputBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }
}
