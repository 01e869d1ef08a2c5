/*
 * Maps fourteen views of a meeting bottom sheet by resource id and hands them to
 * MyScheduleMeetingBottomSheetBinding, keeping no fields of its own. The public constructor has
 * mapBindings fill a fifteen-slot array from the static table. The private constructor casts slots
 * 1 to 14 and passes them, with the array, to the superclass constructor in slot order.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.torritra.theme.views.CustomThemeTextView;
import com.torritra.utils.CircularImageView;
import com.torritra.wwcca.R;

public class FragmentMyScheduleMeetingBottomSheetBinding extends MyScheduleMeetingBottomSheetBinding {

    /**
     * Resource id to slot index, alphabetical by id name; the order of the superclass arguments
     * below follows these slot numbers.
     */
    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.btnCancel, 1);
        viewsWithIds.put(R.id.imgUserProfile, 2);
        viewsWithIds.put(R.id.llJoin, 3);
        viewsWithIds.put(R.id.llStatus, 4);
        viewsWithIds.put(R.id.relNotch, 5);
        viewsWithIds.put(R.id.tvDate, 6);
        viewsWithIds.put(R.id.tvDesignation, 7);
        viewsWithIds.put(R.id.tvHour, 8);
        viewsWithIds.put(R.id.tvMessage, 9);
        viewsWithIds.put(R.id.tvMin, 10);
        viewsWithIds.put(R.id.tvSecond, 11);
        viewsWithIds.put(R.id.tvStatus, 12);
        viewsWithIds.put(R.id.tvTime, 13);
        viewsWithIds.put(R.id.txtUserName, 14);
    }

    public FragmentMyScheduleMeetingBottomSheetBinding(DataBindingComponent bindingComponent, View root) {
        // Fifteen slots: indices 1 to 14 from the table plus slot 0, which is not read here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, viewsWithIds));
    }

    private FragmentMyScheduleMeetingBottomSheetBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view class in the layout, for example slots 8, 10 and 11 must
        // be CustomThemeTextView, or construction throws ClassCastException; missing views arrive
        // as null.
        super(bindingComponent, root, bindings,
                (TextView) bindings[1],
                (CircularImageView) bindings[2],
                (LinearLayout) bindings[3],
                (LinearLayout) bindings[4],
                (RelativeLayout) bindings[5],
                (TextView) bindings[6],
                (TextView) bindings[7],
                (CustomThemeTextView) bindings[8],
                (TextView) bindings[9],
                (CustomThemeTextView) bindings[10],
                (CustomThemeTextView) bindings[11],
                (TextView) bindings[12],
                (TextView) bindings[13],
                (TextView) bindings[14]);
    }
}
