/*
 * Holds typed references to the event list screen's views, from the progress and empty-data
 * indicators through the two shimmer lists to the filter chips and the search field. The public
 * constructor has the data-binding library's mapBindings walk the view tree once and fill a
 * 14-slot array, using the id-to-slot table below. The private constructor then casts each slot
 * into its final field.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import androidx.recyclerview.widget.RecyclerView;

import com.torritra.wwcca.R;

public class ActivityEventListBinding extends LayoutBinding {

    public final ProgressBar eventListProgressBar;
    public final TextView tvNoData;
    public final NestedScrollView contentLayout;
    public final TextView tvOngoingTag;
    public final ShimmerRecyclerView ongoingEventRecyclerView;
    public final ShimmerRecyclerView allEventRecyclerView;
    public final SwipeRefreshLayout swipeRefresh;
    public final ChipGroup chipGroup;
    public final Chip chipAll;
    public final Chip chipOngoing;
    public final Chip chipUpcoming;
    public final Chip chipPast;
    /** The search of the events the list has shown. */
    public final android.widget.EditText edtSearch;

    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is not mapped here and is never
     * read by the constructors. Slots 1 to 13 match the casts below one for one. Adding a view
     * means adding an id here, raising the size passed to mapBindings and adding a cast.
     */
    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.eventListProgressBar, 1);
        viewsWithIds.put(R.id.tvNoData, 2);
        viewsWithIds.put(R.id.contentLayout, 3);
        viewsWithIds.put(R.id.tvOngoingTag, 4);
        viewsWithIds.put(R.id.ongoingEventRecyclerView, 5);
        viewsWithIds.put(R.id.allEventRecyclerView, 6);
        viewsWithIds.put(R.id.swipeRefresh, 7);
        viewsWithIds.put(R.id.chipGroup, 8);
        viewsWithIds.put(R.id.chipAll, 9);
        viewsWithIds.put(R.id.chipOngoing, 10);
        viewsWithIds.put(R.id.chipUpcoming, 11);
        viewsWithIds.put(R.id.chipPast, 12);
        viewsWithIds.put(R.id.edtSearch, 13);
    }

    public ActivityEventListBinding(DataBindingComponent bindingComponent, View root) {
        // The size 14 is one more than the highest slot, 13. If a mapped id is absent from the
        // inflated layout, its slot stays null, and so does the field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, viewsWithIds));
    }

    private ActivityEventListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, bindings);
        // Each cast must match the view type in the layout, or a ClassCastException is thrown
        // while the binding is built.
        this.eventListProgressBar = (ProgressBar) bindings[1];
        this.tvNoData = (TextView) bindings[2];
        this.contentLayout = (NestedScrollView) bindings[3];
        this.tvOngoingTag = (TextView) bindings[4];
        this.ongoingEventRecyclerView = (ShimmerRecyclerView) bindings[5];
        this.allEventRecyclerView = (ShimmerRecyclerView) bindings[6];
        this.swipeRefresh = (SwipeRefreshLayout) bindings[7];
        this.chipGroup = (ChipGroup) bindings[8];
        this.chipAll = (Chip) bindings[9];
        this.chipOngoing = (Chip) bindings[10];
        this.chipUpcoming = (Chip) bindings[11];
        this.chipPast = (Chip) bindings[12];
        this.edtSearch = (android.widget.EditText) bindings[13];
    }
}
