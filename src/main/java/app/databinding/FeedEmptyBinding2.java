/*
 * Concrete FeedEmptyBinding that asks mapBindings for a one-slot array with no include table and
 * no id map, so only the root is mapped.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class FeedEmptyBinding2 extends FeedEmptyBinding {

    public FeedEmptyBinding2(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }
}
