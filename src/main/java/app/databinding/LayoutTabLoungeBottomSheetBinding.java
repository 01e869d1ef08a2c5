/*
 * Binds a bottom sheet layout whose one named view is the tab title TextView, found by id when the
 * binding is built.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.torritra.wwcca.R;

public class LayoutTabLoungeBottomSheetBinding extends LayoutBinding {

    public final TextView tvTabTitle;

    private static final SparseIntArray viewsWithIds;

    static {
        // viewsWithIds is static, so the id-to-slot map is built once at class load and shared by
        // every instance.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.tvTabTitle, 1);
    }

    public LayoutTabLoungeBottomSheetBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, viewsWithIds));
    }

    private LayoutTabLoungeBottomSheetBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, bindings);
        this.tvTabTitle = (TextView) bindings[1];
    }
}
