/*
 * Reuses the BottomSheetAboutBinding base for a video screen bottom sheet. It maps only txtAbout,
 * to slot 1, and hands that view to the superclass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.torritra.theme.views.CustomThemeTextView;
import com.torritra.wwcca.R;

public class LayoutVideoScreenBottomSheetContentBinding extends BottomSheetAboutBinding {

    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.txtAbout, 1);
    }

    public LayoutVideoScreenBottomSheetContentBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, viewsWithIds));
    }

    private LayoutVideoScreenBottomSheetContentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cast to CustomThemeTextView happens here because the superclass constructor takes
        // the view as a typed argument. A different widget for txtAbout fails at this point.
        super(bindingComponent, root, bindings,
                (CustomThemeTextView) bindings[1]);
    }
}
