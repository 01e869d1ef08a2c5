/*
 * Binds a SwipeRefreshLayout and the LoadMoreRecyclerView with id rvBookmarks from an inflated
 * view tree into two final fields. mapBindings fills a three-slot array using the static id table,
 * and the private constructor reads slots 1 and 2.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.torritra.customview.LoadMoreRecyclerView;

import androidx.databinding.DataBindingComponent;

import com.torritra.wwcca.R;

public class FragmentBookmarksBoothTabBinding extends LayoutBinding {

    public final SwipeRefreshLayout swipeRefresh;
    public final LoadMoreRecyclerView rvBookmarks;

    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.swipeRefresh, 1);
        viewsWithIds.put(R.id.rvBookmarks, 2);
    }

    public FragmentBookmarksBoothTabBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, viewsWithIds));
    }

    /**
     * Both fields are final and set only here, so a binding cannot later be pointed at another
     * view tree.
     */
    private FragmentBookmarksBoothTabBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, bindings);
        this.swipeRefresh = (SwipeRefreshLayout) bindings[1];
        this.rvBookmarks = (LoadMoreRecyclerView) bindings[2];
    }
}
