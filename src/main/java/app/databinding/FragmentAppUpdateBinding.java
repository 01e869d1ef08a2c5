/*
 * Gives typed access to an update message and two buttons in an inflated view tree. Slots 1 to 3
 * come from the static id table, and the public constructor sizes the array at 4 so those slots
 * fit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.torritra.wwcca.R;

public class FragmentAppUpdateBinding extends LayoutBinding {

    public final TextView tvAppUpdateMessage;
    public final Button btnAppUpdate;
    public final Button btnAppUpdateLater;

    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.tvAppUpdateMessage, 1);
        viewsWithIds.put(R.id.btnAppUpdate, 2);
        viewsWithIds.put(R.id.btnAppUpdateLater, 3);
    }

    public FragmentAppUpdateBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, viewsWithIds));
    }

    /**
     * Casts are checked at run time: if the view at an id is not the declared type, construction
     * fails with ClassCastException.
     */
    private FragmentAppUpdateBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, bindings);
        this.tvAppUpdateMessage = (TextView) bindings[1];
        this.btnAppUpdate = (Button) bindings[2];
        this.btnAppUpdateLater = (Button) bindings[3];
    }
}
