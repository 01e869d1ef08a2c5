/*
 * Builds a contest list binding by mapping a view tree into sixteen slots and passing slots 1 to
 * 15, cast, to the ContestBinding constructor in slot order. Two static tables fill the array. The
 * includes table puts the bindings of two included layouts at slots 7 and 11, and viewsWithIds
 * puts thirteen plain views at every other slot from 1 to 15. The argument order must match the
 * superclass constructor's parameters, since each cast relies on its position.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.torritra.wwcca.R;

public class FragmentCategoryContestsListBinding extends ContestBinding {

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;

    static {
        // Sized 16 to match the binding array; both included layouts sit under the view at slot 0.
        includes = new ViewDataBinding.IncludedLayouts(16);
        includes.setIncludes(0, new String[] {"contest_row_header", "layout_contest_empty_screen"},
                new int[] {7, 11},
                new int[] {R.layout.contest_row_header, R.layout.layout_contest_empty_screen});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.addEntryLayout, 1);
        viewsWithIds.put(R.id.bannerImage, 2);
        viewsWithIds.put(R.id.contestRecycler, 3);
        viewsWithIds.put(R.id.emptyLayout, 4);
        viewsWithIds.put(R.id.horizontalRecycler, 5);
        viewsWithIds.put(R.id.primaryText, 6);
        // Slot 7 is skipped because the row header include fills it; slot 11 is skipped below for
        // the empty-screen include.
        viewsWithIds.put(R.id.progressBar, 8);
        viewsWithIds.put(R.id.progressLayout, 9);
        viewsWithIds.put(R.id.secondaryText, 10);
        viewsWithIds.put(R.id.swipeRefresh, 12);
        viewsWithIds.put(R.id.captionText, 13);
        viewsWithIds.put(R.id.answerHint, 14);
        viewsWithIds.put(R.id.submittedText, 15);
    }

    public FragmentCategoryContestsListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, includes, viewsWithIds));
    }

    private FragmentCategoryContestsListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, bindings,
                (LinearLayout) bindings[1],
                (ImageView) bindings[2],
                (ShimmerRecyclerView) bindings[3],
                (LinearLayout) bindings[4],
                (RecyclerView) bindings[5],
                (TextView) bindings[6],
                (ContestRowHeaderBinding) bindings[7],
                (ProgressBar) bindings[8],
                (LinearLayout) bindings[9],
                (TextView) bindings[10],
                (LayoutContestEmptyScreenBinding) bindings[11],
                (SwipeRefreshLayout) bindings[12],
                (TextView) bindings[13],
                (TextView) bindings[14],
                (TextView) bindings[15]);
    }
}
