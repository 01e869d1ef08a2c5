/*
 * Looks up the picture and the two text views by id once, at construction, through mapBindings and
 * a static id table, and keeps them as final fields.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.torritra.wwcca.R;

/** Binding of item_attendee_list: a row of the people tab's list (picture, name, title). */
public class ItemAttendeeListBinding extends LayoutBinding {

    public final ImageView imgAttendee;
    public final TextView tvAttendeeName;
    public final TextView tvAttendeeDesignation;

    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.imgAttendee, 1);
        viewsWithIds.put(R.id.tvAttendeeName, 2);
        viewsWithIds.put(R.id.tvAttendeeDesignation, 3);
    }

    public ItemAttendeeListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, viewsWithIds));
    }

    /**
     * Slot 0 is not read here. Slots 1 to 3 follow the table's order, so each cast must match the
     * view type of the id given that slot.
     */
    private ItemAttendeeListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, bindings);
        this.imgAttendee = (ImageView) bindings[1];
        this.tvAttendeeName = (TextView) bindings[2];
        this.tvAttendeeDesignation = (TextView) bindings[3];
    }
}
