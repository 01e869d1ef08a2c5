/*
 * Concrete binding for the attendee report-options sheet. The static tables say which included
 * layout and which view ids fill which slots. The public constructor has mapBindings build a
 * 17-slot array from the root. The private constructor casts slots 1–16 and hands them, in order,
 * to BottomSheetLayoutBinding. Slot 0 is never read here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torritra.wwcca.R;

public class BottomSheetAttendeeReportOptionsBinding extends BottomSheetLayoutBinding {

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;

    static {
        // Sized to the same 17 slots as the bindings array. Include index 0 means the root holds
        // the layout_user_blocked include, and its binding lands in slot 1.
        includes = new ViewDataBinding.IncludedLayouts(17);
        includes.setIncludes(0, new String[] {"layout_user_blocked"},
                new int[] {1},
                new int[] {R.layout.layout_user_blocked});
        viewsWithIds = new SparseIntArray();
        // Indices 2–16 must follow the argument order of the super constructor below. Swapping two
        // entries puts a view into the wrong field or makes its cast fail.
        viewsWithIds.put(R.id.bottomSheetNestedScroll, 2);
        viewsWithIds.put(R.id.ivReportOption, 3);
        viewsWithIds.put(R.id.tvBlockedMessage, 4);
        viewsWithIds.put(R.id.progressBar, 5);
        viewsWithIds.put(R.id.profileLayout, 6);
        viewsWithIds.put(R.id.peopleAvatar, 7);
        viewsWithIds.put(R.id.peopleName, 8);
        viewsWithIds.put(R.id.peopleDesignation, 9);
        viewsWithIds.put(R.id.peopleOrganisation, 10);
        viewsWithIds.put(R.id.footerView, 11);
        viewsWithIds.put(R.id.timezoneText, 12);
        viewsWithIds.put(R.id.titleText, 13);
        viewsWithIds.put(R.id.slotsRecycler, 14);
        viewsWithIds.put(R.id.emptyStateView, 15);
        viewsWithIds.put(R.id.actionButton, 16);
    }

    public BottomSheetAttendeeReportOptionsBinding(DataBindingComponent bindingComponent, View root) {
        // 17 covers slot 0, the include at 1 and the fifteen ids at 2–16. An index at or above the
        // count would not fit the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, includes, viewsWithIds));
    }

    private BottomSheetAttendeeReportOptionsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A view whose id is absent from the layout leaves its slot, and so its field, null. A
        // view of another type throws ClassCastException at its cast.
        super(bindingComponent, root, bindings,
                (LayoutUserBlockedBinding) bindings[1],
                (NestedScrollView) bindings[2],
                (ImageView) bindings[3],
                (TextView) bindings[4],
                (ProgressBar) bindings[5],
                (LinearLayout) bindings[6],
                (ImageView) bindings[7],
                (TextView) bindings[8],
                (TextView) bindings[9],
                (TextView) bindings[10],
                (LinearLayout) bindings[11],
                (TextView) bindings[12],
                (TextView) bindings[13],
                (androidx.recyclerview.widget.RecyclerView) bindings[14],
                (TextView) bindings[15],
                (TextView) bindings[16]);
    }
}
