/*
 * Exposes twelve parts of a notification list bottom sheet as fields, among them an included
 * search bar binding. mapBindings fills a thirteen-slot array: the search bar's binding, included
 * directly under the root, goes to slot 8, and the rest are found by id at slots 1 to 7 and 9 to
 * 12. The private constructor passes the array to LayoutBinding and casts each slot into its
 * field.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.torritra.wwcca.R;

public class FragmentNotificationListBottomSheetBinding extends LayoutBinding {

    public final View bgView;
    public final LinearLayout contentLayout;
    public final LinearLayout emptyView;
    public final FrameLayout frmCancel;
    public final ImageView ivBack;
    public final RelativeLayout relNotch;
    public final NestedScrollView scrollView;
    public final SearchLayoutWithBackBinding searchBar;
    public final ShimmerRecyclerView shimmerRecyclerView;
    public final ProgressBar loadMoreProgress;
    public final TextView txtMarkAsRead;
    public final TextView txtReadTitle;

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;

    static {
        // Sized 13 to match the binding array; setIncludes(0, ...) places the search layout
        // directly under the root, slot 0, with its binding at slot 8.
        includes = new ViewDataBinding.IncludedLayouts(13);
        includes.setIncludes(0, new String[] {"search_layout_with_back"},
                new int[] {8},
                new int[] {R.layout.search_layout_with_back});
        // Slot 8 is skipped here because the include setup fills it; the table jumps from 7 to 9.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.bgView, 1);
        viewsWithIds.put(R.id.contentLayout, 2);
        viewsWithIds.put(R.id.emptyView, 3);
        viewsWithIds.put(R.id.frmCancel, 4);
        viewsWithIds.put(R.id.ivBack, 5);
        viewsWithIds.put(R.id.relNotch, 6);
        viewsWithIds.put(R.id.scrollView, 7);
        viewsWithIds.put(R.id.shimmerRecyclerView, 9);
        viewsWithIds.put(R.id.txtMarkAsRead, 10);
        viewsWithIds.put(R.id.txtReadTitle, 11);
        // The load-more progress bar takes the last slot, 12, even though its field is declared
        // before the two text views.
        viewsWithIds.put(R.id.loadMoreProgress, 12);
    }

    public FragmentNotificationListBottomSheetBinding(DataBindingComponent bindingComponent, View root) {
        // Thirteen slots: the highest index, 12, plus one; slot 0 is not read by this class.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, includes, viewsWithIds));
    }

    private FragmentNotificationListBottomSheetBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, bindings);
        // Casting to plain View accepts any view class, so this field never fails its cast, unlike
        // the narrower casts below.
        this.bgView = (View) bindings[1];
        this.contentLayout = (LinearLayout) bindings[2];
        this.emptyView = (LinearLayout) bindings[3];
        this.frmCancel = (FrameLayout) bindings[4];
        this.ivBack = (ImageView) bindings[5];
        this.relNotch = (RelativeLayout) bindings[6];
        this.scrollView = (NestedScrollView) bindings[7];
        // This slot holds the included layout's binding object, not a view, so it is cast to
        // SearchLayoutWithBackBinding.
        this.searchBar = (SearchLayoutWithBackBinding) bindings[8];
        this.shimmerRecyclerView = (ShimmerRecyclerView) bindings[9];
        this.txtMarkAsRead = (TextView) bindings[10];
        this.txtReadTitle = (TextView) bindings[11];
        this.loadMoreProgress = (ProgressBar) bindings[12];
    }
}
