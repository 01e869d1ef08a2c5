/*
 * Exposes the notes layout: an empty-state container with an included empty-screen binding, a
 * swipe-refresh layout and a shimmer recycler view. mapBindings fills a five-slot array, placing
 * the include's binding at slot 2 inside the view at slot 1 and finding slots 3 and 4 by id. The
 * private constructor hands the array to LayoutBinding and casts slots 1 to 4.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.torritra.wwcca.R;

public class FragmentNotesBinding extends LayoutBinding {

    public final LinearLayout emptyLayout;
    public final EmptyScreenBinding emptyScreen;
    public final SwipeRefreshLayout swipeRefresh;
    public final ShimmerRecyclerView rvNotes;

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;

    static {
        // Sized 5 like the binding array; the include is a child of the view at slot 1, and its
        // binding goes to slot 2.
        includes = new ViewDataBinding.IncludedLayouts(5);
        includes.setIncludes(1, new String[] {"layout_empty_screen"},
                new int[] {2},
                new int[] {R.layout.layout_empty_screen});
        // Only slots 3 and 4 are looked up by id; slots 1 and 2 come from the include setup.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.swipeRefresh, 3);
        viewsWithIds.put(R.id.rvNotes, 4);
    }

    public FragmentNotesBinding(DataBindingComponent bindingComponent, View root) {
        // Five slots: 0 for the root, 1 and 2 for the include's parent and binding, 3 and 4 for
        // the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }

    private FragmentNotesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, bindings);
        this.emptyLayout = (LinearLayout) bindings[1];
        this.emptyScreen = (EmptyScreenBinding) bindings[2];
        this.swipeRefresh = (SwipeRefreshLayout) bindings[3];
        this.rvNotes = (ShimmerRecyclerView) bindings[4];
    }
}
