/*
 * Binds a layout that has no id-mapped views: mapBindings gets a count of one, with neither
 * includes nor ids.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ItemBookmarkBoothShimmerBinding extends LayoutBinding {

    public ItemBookmarkBoothShimmerBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }
}
