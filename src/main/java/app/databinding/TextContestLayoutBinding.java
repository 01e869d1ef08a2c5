/*
 * A fieldless binding for the text contest layout, whose bindings array is sized one and filled
 * without an id table.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class TextContestLayoutBinding extends LayoutBinding {

    public TextContestLayoutBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }
}
