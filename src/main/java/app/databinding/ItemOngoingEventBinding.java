/*
 * Wraps a layout with no child views looked up by id; mapBindings gets one slot and null tables.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ItemOngoingEventBinding extends LayoutBinding {

    public ItemOngoingEventBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }
}
