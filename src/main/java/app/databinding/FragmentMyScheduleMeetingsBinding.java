/*
 * Builds the meetings screen binding and passes eight views to a superclass in another package
 * that shares this class's simple name. mapBindings fills a nine-slot array with views found by id
 * and with the binding of an included empty-screen layout. The private constructor casts slots 1
 * to 8 and hands them to that superclass in slot order.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioGroup;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.torritra.wwcca.R;

/**
 * The fully qualified name is required, since the bare name here would refer to this class itself.
 */
public class FragmentMyScheduleMeetingsBinding extends databinding.FragmentMyScheduleMeetingsBinding {

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;

    static {
        includes = new ViewDataBinding.IncludedLayouts(9);
        // Sized 9 like the binding array; the include lives inside the view at slot 1, and its
        // EmptyScreenBinding goes to slot 2.
        includes.setIncludes(1, new String[] {"layout_empty_screen"},
                new int[] {2},
                new int[] {R.layout.layout_empty_screen});
        // Slots 1 and 2 are absent here: slot 1 is the include's parent and slot 2 the included
        // binding, so only slots 3 to 8 are found by id.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.nestedScrollView, 3);
        viewsWithIds.put(R.id.radioGrpSelection, 4);
        viewsWithIds.put(R.id.recyclerView, 5);
        viewsWithIds.put(R.id.swipeRefreshLayout, 6);
        viewsWithIds.put(R.id.meetingsContainer, 7);
        viewsWithIds.put(R.id.loadMoreProgress, 8);
    }

    public FragmentMyScheduleMeetingsBinding(DataBindingComponent bindingComponent, View root) {
        // Nine slots: 0 for the root, 1 and 2 from the include setup, 3 to 8 from the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includes, viewsWithIds));
    }

    private FragmentMyScheduleMeetingsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, bindings,
                (LinearLayout) bindings[1],
                (EmptyScreenBinding) bindings[2],
                (NestedScrollView) bindings[3],
                (RadioGroup) bindings[4],
                (RecyclerView) bindings[5],
                (SwipeRefreshLayout) bindings[6],
                (LinearLayout) bindings[7],
                (ProgressBar) bindings[8]);
    }
}
