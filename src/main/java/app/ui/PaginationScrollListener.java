/*
 * Ties the attendee list's paging and error feedback to AttendeeListFragment state. On each scroll
 * change it checks for a downward scroll past a bottom threshold measured with ScrollUtils. It
 * then copies visible and total item counts from the fragment's layoutManager into fragment
 * fields. If not loading and hasMorePages is true, it sets isLoading, advances currentPage, shows
 * paginationProgress and posts a LoadMoreRunnable 500 ms later. As an RxJava Consumer it shows the
 * generic SOMETHING_WENT_WRONG message on any emission.
 */
package app.ui;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.callback2.ScrollUtils;
import kotlin.jvm.internal.Intrinsics;
import app.datetime.UiUtils;
import io.reactivex.functions.Consumer;

import com.torritra.wwcca.R;

/** Loads the next attendee page when scrolled to the end; as a consumer it shows the generic error message. */
public final class PaginationScrollListener implements NestedScrollView.OnScrollChangeListener, Consumer {

    public final AttendeeListFragment owner;
    /**
     * Only accept reads this, and both of its branches do the same thing; onScrollChange ignores
     * it.
     */
    public final int mode;

    public PaginationScrollListener(AttendeeListFragment owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public void accept(Object obj) {
        switch (mode) {
            case 1:
            {
                AttendeeListFragment fragment = owner;
                // Cast only: a non-Boolean emission throws ClassCastException.
                Boolean it = (Boolean) obj;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                FragmentActivity activity = fragment.requireActivity();
                UiUtils.showMessage(UiUtils.INSTANCE, activity,
                        FragmentStringUtils.getNonNullString(activity, "it1", fragment, R.string.SOMETHING_WENT_WRONG,
                        "getString(R.string.SOMETHING_WENT_WRONG)"), (ViewGroup) FragmentWindowUtils.getDecorView2(fragment), 3000, false, false, 48);
                return;
            }
            default:
            {
                AttendeeListFragment fragment = owner;
                Boolean it2 = (Boolean) obj;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                FragmentActivity activity2 = fragment.requireActivity();
                UiUtils.showMessage(UiUtils.INSTANCE, activity2,
                        FragmentStringUtils.getNonNullString(activity2, "it1", fragment, R.string.SOMETHING_WENT_WRONG,
                        "getString(R.string.SOMETHING_WENT_WRONG)"), (ViewGroup) FragmentWindowUtils.getDecorView2(fragment), 3000, false, false, 48);
                return;
            }
        }
    }

    @Override
    public void onScrollChange(NestedScrollView nestedScrollView, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        AttendeeListFragment fragment = this.owner;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(nestedScrollView, "v");
        // getChildAt returns null for an empty scroll view, since the index is -1, and that ends
        // the check.
        View childAt = nestedScrollView.getChildAt(nestedScrollView.getChildCount() - 1);
        if (childAt != null) {
            // The threshold is the ScrollUtils height minus the view's own measured height. For
            // example, 2400 and 800 give 1600, so scrollY must be at least 1600.
            if (scrollY >= ScrollUtils.childMeasuredHeight(nestedScrollView, 1) - nestedScrollView.getMeasuredHeight()) {
                // Only downward movement away from the top can trigger loading.
                if (scrollY > oldScrollY && scrollY > 0) {
                    RecyclerView.LayoutManager layoutManager = fragment.layoutManager;
                    if (layoutManager != null) {
                        fragment.visibleItemCount = layoutManager.getChildCount();
                        RecyclerView.LayoutManager layoutManager2 = fragment.layoutManager;
                        Intrinsics.checkNotNull(layoutManager2);
                        fragment.totalItemCount = layoutManager2.getItemCount();
                        LinearLayoutManager linearLayoutManager = fragment.layoutManager;
                        Intrinsics.checkNotNull(linearLayoutManager);
                        int firstVisiblePosition = linearLayoutManager.findFirstVisibleItemPosition();
                        boolean loading = fragment.isLoading;
                        // Example: 10 visible items starting at position 40 of 50 gives 50 >= 50.
                        // The next page then loads if nothing is loading and hasMorePages is true.
                        if (!loading && fragment.visibleItemCount + firstVisiblePosition >= fragment.totalItemCount && !loading && fragment.hasMorePages) {
                            // isLoading is set before the delay so scroll events during the 500 ms
                            // cannot schedule another load.
                            fragment.isLoading = true;
                            fragment.currentPage++;
                            fragment.getBinding().paginationProgress.setVisibility(View.VISIBLE);
                            new Handler(Looper.getMainLooper()).postDelayed(new LoadMoreRunnable(fragment, 1), 500L);
                        }
                    }
                }
            }
        }
    }
}
