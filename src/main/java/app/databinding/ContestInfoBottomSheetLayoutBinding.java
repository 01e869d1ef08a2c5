/*
 * Concrete binding for the contest info sheet. A static table sends fourteen view ids to slots
 * 1–14, and mapBindings fills a 15-slot array from the root. The private constructor casts each
 * slot and passes them up in the base's parameter order.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.torritra.wwcca.R;

public class ContestInfoBottomSheetLayoutBinding extends ContestInfoBottomSheetBinding {

    private static final SparseIntArray viewsWithIds;

    static {
        // The indices follow the base constructor's parameter order. Moving one id without moving
        // its argument below puts a view into the wrong field, or makes its cast fail when the
        // types differ.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.btnMounseYes, 1);
        viewsWithIds.put(R.id.clContestCompleted, 2);
        viewsWithIds.put(R.id.imgBanner, 3);
        viewsWithIds.put(R.id.imgTimer, 4);
        viewsWithIds.put(R.id.llTimerContestEnded, 5);
        viewsWithIds.put(R.id.relNotch, 6);
        viewsWithIds.put(R.id.txtContestCompleted, 7);
        viewsWithIds.put(R.id.txtDays, 8);
        viewsWithIds.put(R.id.txtDetail, 9);
        viewsWithIds.put(R.id.txtEndsIn, 10);
        viewsWithIds.put(R.id.txtHours, 11);
        viewsWithIds.put(R.id.txtMins, 12);
        viewsWithIds.put(R.id.txtTitle, 13);
        viewsWithIds.put(R.id.txtTotalJoined, 14);
    }

    public ContestInfoBottomSheetLayoutBinding(DataBindingComponent bindingComponent, View root) {
        // 15 covers slot 0, which is not read, plus indices 1–14. An index at or above the count
        // would not fit the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, viewsWithIds));
    }

    private ContestInfoBottomSheetLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // An id absent from the layout leaves its slot null, and the base stores that null. A view
        // of another type throws ClassCastException at its cast.
        super(bindingComponent, root, bindings,
                (TextView) bindings[1],
                (ConstraintLayout) bindings[2],
                (ImageView) bindings[3],
                (ImageView) bindings[4],
                (LinearLayout) bindings[5],
                (RelativeLayout) bindings[6],
                (TextView) bindings[7],
                (TextView) bindings[8],
                (TextView) bindings[9],
                (TextView) bindings[10],
                (TextView) bindings[11],
                (TextView) bindings[12],
                (TextView) bindings[13],
                (TextView) bindings[14]);
    }
}
