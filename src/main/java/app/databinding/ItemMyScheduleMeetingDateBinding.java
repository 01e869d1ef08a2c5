/*
 * Extends the class of the same simple name in package databinding, handing it a one-slot mapping
 * with no includes or ids.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ItemMyScheduleMeetingDateBinding extends databinding.ItemMyScheduleMeetingDateBinding {

    public ItemMyScheduleMeetingDateBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }
}
