/*
 * Locates the single-device sheet's message text and its continue and cancel buttons by id, using
 * a three-entry table. It stores them in final fields when the binding is built from an inflated
 * root.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.torritra.wwcca.R;

/** Binding of bottom_sheet_single_device_alert: the single-device sheet (app.bottomsheet.LoginBottomSheet): who is signed in elsewhere, continue here or cancel. */
public class BottomSheetSingleDeviceAlertBinding extends LayoutBinding {

    public final TextView tvMessage;
    public final Button btnContinue;
    public final Button btnCancel;

    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        // The static block finishes during class initialization, before any constructor runs. It
        // sends the three ids to slots 1–3 and leaves slot 0 unread.
        viewsWithIds.put(R.id.tvMessage, 1);
        viewsWithIds.put(R.id.btnContinue, 2);
        viewsWithIds.put(R.id.btnCancel, 3);
    }

    public BottomSheetSingleDeviceAlertBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots are slot 0 plus the three ids. The private constructor then casts slots 1–3
        // to TextView and Button; a view of another type throws there.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, viewsWithIds));
    }

    private BottomSheetSingleDeviceAlertBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, bindings);
        this.tvMessage = (TextView) bindings[1];
        this.btnContinue = (Button) bindings[2];
        this.btnCancel = (Button) bindings[3];
    }
}
