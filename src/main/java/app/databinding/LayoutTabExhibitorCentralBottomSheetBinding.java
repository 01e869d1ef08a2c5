/*
 * Binds a bottom sheet layout whose only named view is a title TextView, found by id once during
 * construction.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.torritra.wwcca.R;

public class LayoutTabExhibitorCentralBottomSheetBinding extends LayoutBinding {

    public final TextView tvTabExhibitorCentralTitle;

    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.tvTabExhibitorCentralTitle, 1);
    }

    public LayoutTabExhibitorCentralBottomSheetBinding(DataBindingComponent bindingComponent, View root) {
        // The array has two slots: slot 1 receives tvTabExhibitorCentralTitle as mapped in the
        // static block, and no id claims slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, viewsWithIds));
    }

    private LayoutTabExhibitorCentralBottomSheetBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, bindings);
        this.tvTabExhibitorCentralTitle = (TextView) bindings[1];
    }
}
