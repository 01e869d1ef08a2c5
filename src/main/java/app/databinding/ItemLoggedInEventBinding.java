/*
 * Exposes one text view, found by its id through a static table that sends it to slot 1 of the
 * two-slot array mapBindings fills from the root.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.torritra.wwcca.R;

public class ItemLoggedInEventBinding extends LayoutBinding {

    public final TextView tvEventName;

    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.tvEventName, 1);
    }

    public ItemLoggedInEventBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, viewsWithIds));
    }

    private ItemLoggedInEventBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // If the layout lacks that id, the slot stays null and so does the field.
        super(bindingComponent, root, bindings);
        this.tvEventName = (TextView) bindings[1];
    }
}
