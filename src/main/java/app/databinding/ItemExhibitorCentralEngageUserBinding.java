/*
 * Wraps a layout with no views looked up by id, so mapBindings gets one slot and no include or id
 * tables.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ItemExhibitorCentralEngageUserBinding extends LayoutBinding {

    public ItemExhibitorCentralEngageUserBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }
}
