/*
 * Binds two text views and a progress bar, found by id under the root, to typed public fields. The
 * public constructor maps them into slots 1 to 3, and the private one casts them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.torritra.wwcca.R;

public class LayoutPeopleProfileBinding extends LayoutBinding {

    public final TextView tvProfileName;
    public final TextView tvProfileDetails;
    public final ProgressBar loader;

    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.tvProfileName, 1);
        viewsWithIds.put(R.id.tvProfileDetails, 2);
        viewsWithIds.put(R.id.loader, 3);
    }

    public LayoutPeopleProfileBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots, because slot 0 is kept apart from the three table entries; a view missing
        // from the tree leaves its field null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, viewsWithIds));
    }

    private LayoutPeopleProfileBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, bindings);
        this.tvProfileName = (TextView) bindings[1];
        this.tvProfileDetails = (TextView) bindings[2];
        this.loader = (ProgressBar) bindings[3];
    }
}
