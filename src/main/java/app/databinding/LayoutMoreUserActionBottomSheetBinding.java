/*
 * Finds nineteen views under a root by id and hands them, each cast to its widget type, to the
 * parent binding's constructor; this class adds no fields. The public constructor builds the slot
 * array through mapBindings and the id table, then the private one passes the views on in slot
 * order.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.torritra.wwcca.R;

public class LayoutMoreUserActionBottomSheetBinding extends MoreUserActionBottomSheetBinding {

    /**
     * Keys are view ids and values are slots in the bindings array; each slot must match the
     * position of its cast in the private constructor's super call.
     */
    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.backgroundOverlay, 1);
        viewsWithIds.put(R.id.bannedSpectatorsText, 2);
        viewsWithIds.put(R.id.bottomSheetContainer, 3);
        viewsWithIds.put(R.id.closeIcon, 4);
        viewsWithIds.put(R.id.firstOption, 5);
        viewsWithIds.put(R.id.raisedHandsOption, 6);
        viewsWithIds.put(R.id.raisedHandsText, 7);
        viewsWithIds.put(R.id.raisedHandsTitle, 8);
        viewsWithIds.put(R.id.relNotch, 9);
        viewsWithIds.put(R.id.row1, 10);
        viewsWithIds.put(R.id.row2, 11);
        viewsWithIds.put(R.id.row3, 12);
        viewsWithIds.put(R.id.row4, 13);
        viewsWithIds.put(R.id.row5, 14);
        viewsWithIds.put(R.id.row6, 15);
        viewsWithIds.put(R.id.row7, 16);
        viewsWithIds.put(R.id.row8, 17);
        viewsWithIds.put(R.id.secondOption, 18);
        viewsWithIds.put(R.id.thirdOption, 19);
    }

    public LayoutMoreUserActionBottomSheetBinding(DataBindingComponent bindingComponent, View root) {
        // 20 slots: 19 from the table (1 to 19) plus slot 0, which is not read here. An id absent
        // from the inflated tree leaves its slot null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, null, viewsWithIds));
    }

    private LayoutMoreUserActionBottomSheetBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are evaluated before the parent constructor runs, so a view whose type differs
        // from its cast fails construction with ClassCastException; a null slot passes through as
        // null.
        super(bindingComponent, root, bindings,
                (View) bindings[1],
                (TextView) bindings[2],
                (LinearLayout) bindings[3],
                (ImageView) bindings[4],
                (LinearLayout) bindings[5],
                (LinearLayout) bindings[6],
                (TextView) bindings[7],
                (TextView) bindings[8],
                (RelativeLayout) bindings[9],
                (LinearLayout) bindings[10],
                (LinearLayout) bindings[11],
                (LinearLayout) bindings[12],
                (LinearLayout) bindings[13],
                (LinearLayout) bindings[14],
                (LinearLayout) bindings[15],
                (LinearLayout) bindings[16],
                (LinearLayout) bindings[17],
                (LinearLayout) bindings[18],
                (LinearLayout) bindings[19]);
    }
}
