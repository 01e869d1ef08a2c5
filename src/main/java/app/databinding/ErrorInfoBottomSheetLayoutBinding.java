/*
 * Binds a layout that maps no views by id, passing the superclass a one-slot array.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ErrorInfoBottomSheetLayoutBinding extends LayoutBinding {

    public ErrorInfoBottomSheetLayoutBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }
}
