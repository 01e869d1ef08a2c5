/*
 * Binds an event row's three text views. The static id table maps each id to slots 1 to 3 of a
 * four-slot array that mapBindings fills from the inflated root, and the private constructor
 * copies those slots into final fields.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.torritra.wwcca.R;

public class ItemAllEventsBinding extends LayoutBinding {

    public final TextView tvEventName;
    public final TextView tvEventDate;
    public final TextView tvAddToCalendar;

    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.tvEventName, 1);
        viewsWithIds.put(R.id.tvEventDate, 2);
        viewsWithIds.put(R.id.tvAddToCalendar, 3);
    }

    public ItemAllEventsBinding(DataBindingComponent bindingComponent, View root) {
        // The count of 4 is one more than the highest slot in the table, since slot 0 is reserved.
        // Lowering it would leave slot 3 outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, viewsWithIds));
    }

    private ItemAllEventsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, bindings);
        this.tvEventName = (TextView) bindings[1];
        this.tvEventDate = (TextView) bindings[2];
        this.tvAddToCalendar = (TextView) bindings[3];
    }
}
