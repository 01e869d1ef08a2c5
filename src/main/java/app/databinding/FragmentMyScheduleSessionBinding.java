/*
 * Builds a session list binding and passes seven views to MySessionBinding. mapBindings fills an
 * eight-slot array by id and adds the binding of an included empty-screen layout. The private
 * constructor casts slots 1 to 7 and passes them to the superclass in its own parameter order.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.torritra.wwcca.R;

public class FragmentMyScheduleSessionBinding extends MySessionBinding {

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;

    static {
        includes = new ViewDataBinding.IncludedLayouts(8);
        // The include sits inside the view at slot 5, and its EmptyScreenBinding is stored at slot
        // 6.
        includes.setIncludes(5, new String[] {"layout_empty_screen"},
                new int[] {6},
                new int[] {R.layout.layout_empty_screen});
        // Slots 5 and 6 are not in this table because the include setup accounts for them; slot 7
        // resumes the id-mapped views.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.swipeRefresh, 1);
        viewsWithIds.put(R.id.nestedScrollView, 2);
        viewsWithIds.put(R.id.sessionsContainer, 3);
        viewsWithIds.put(R.id.rvSessions, 4);
        viewsWithIds.put(R.id.loadMoreProgress, 7);
    }

    public FragmentMyScheduleSessionBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includes, viewsWithIds));
    }

    private FragmentMyScheduleSessionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow MySessionBinding's parameter order, not slot order: the scroll view in
        // slot 2 comes before the swipe-refresh layout in slot 1.
        super(bindingComponent, root, bindings,
                (NestedScrollView) bindings[2],
                (SwipeRefreshLayout) bindings[1],
                (LinearLayout) bindings[3],
                (RecyclerView) bindings[4],
                (LinearLayout) bindings[5],
                (EmptyScreenBinding) bindings[6],
                (ProgressBar) bindings[7]);
    }
}
