/*
 * Binds a yes/no bottom sheet's message text and its two buttons to fields. The id table gives
 * them slots 1 to 3, mapBindings fills four slots from the root, and the private constructor casts
 * each slot.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import android.widget.TextView;
import com.torritra.customview.ProgressButton;

import androidx.databinding.DataBindingComponent;

import com.torritra.wwcca.R;

public class FragmentYesNoBottomSheetBinding extends LayoutBinding {

    public final TextView tvMessage;
    public final ProgressButton btnYes;
    public final TextView btnNo;

    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.tvMessage, 1);
        viewsWithIds.put(R.id.btnYes, 2);
        viewsWithIds.put(R.id.btnNo, 3);
    }

    public FragmentYesNoBottomSheetBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, viewsWithIds));
    }

    private FragmentYesNoBottomSheetBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, bindings);
        this.tvMessage = (TextView) bindings[1];
        this.btnYes = (ProgressButton) bindings[2];
        // btnNo is a TextView while btnYes is a ProgressButton; each slot must hold a view of its
        // cast type.
        this.btnNo = (TextView) bindings[3];
    }
}
