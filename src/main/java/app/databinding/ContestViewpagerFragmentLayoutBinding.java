/*
 * Binds five views of one layout: a FrameLayout holding a ViewPager2, a ShimmerRecyclerView, and
 * two LinearLayouts named listContainer and emptyView. The public constructor has mapBindings
 * gather them by id into a six-slot array, and the private one casts each slot into its final
 * field.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.viewpager2.widget.ViewPager2;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.torritra.wwcca.R;

public class ContestViewpagerFragmentLayoutBinding extends LayoutBinding {

    /** Holds the pager; shown only when there are contests. */
    public final FrameLayout layoutContest;
    /** The contests carousel. */
    public final ViewPager2 vpContest;
    /**
     * Slot 3; these three fields carry no comment beyond their type and id.
     */
    public final ShimmerRecyclerView contestRecycler;
    public final LinearLayout listContainer;
    public final LinearLayout emptyView;

    /**
     * Created at its declaration and filled in the static block; Java runs both in order when the
     * class initialises, before any constructor can read the table.
     */
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.layoutContest, 1);
        viewsWithIds.put(R.id.vpContest, 2);
        viewsWithIds.put(R.id.contestRecycler, 3);
        viewsWithIds.put(R.id.listContainer, 4);
        viewsWithIds.put(R.id.emptyView, 5);
    }

    public ContestViewpagerFragmentLayoutBinding(DataBindingComponent bindingComponent, View root) {
        // Slots 1 to 5 come from the table, so the array needs six entries; slot 0 is not in the
        // table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, viewsWithIds));
    }

    private ContestViewpagerFragmentLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, bindings);
        this.layoutContest = (FrameLayout) bindings[1];
        this.vpContest = (ViewPager2) bindings[2];
        this.contestRecycler = (ShimmerRecyclerView) bindings[3];
        this.listContainer = (LinearLayout) bindings[4];
        this.emptyView = (LinearLayout) bindings[5];
    }
}
