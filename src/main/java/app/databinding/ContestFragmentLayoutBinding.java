/*
 * Binds the contest list fragment. The shimmer list, its container and the empty view are located
 * by id in one mapBindings pass and stored in final fields.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import android.widget.LinearLayout;
import com.cooltechworks.views.shimmer.ShimmerRecyclerView;

import androidx.databinding.DataBindingComponent;

import com.torritra.wwcca.R;

public class ContestFragmentLayoutBinding extends LayoutBinding {

    public final ShimmerRecyclerView contestRecycler;
    public final LinearLayout listContainer;
    public final LinearLayout emptyView;

    private static final SparseIntArray viewsWithIds;

    static {
        // Sends the three ids to slots 1–3, matching the cast order in the private constructor, so
        // that each view reaches its own field.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.contestRecycler, 1);
        viewsWithIds.put(R.id.listContainer, 2);
        viewsWithIds.put(R.id.emptyView, 3);
    }

    public ContestFragmentLayoutBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots: slot 0 is unread and 1–3 are mapped. A view absent from the layout leaves
        // its field null, and a wrong type throws at the cast.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, viewsWithIds));
    }

    private ContestFragmentLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, bindings);
        this.contestRecycler = (ShimmerRecyclerView) bindings[1];
        this.listContainer = (LinearLayout) bindings[2];
        this.emptyView = (LinearLayout) bindings[3];
    }
}
