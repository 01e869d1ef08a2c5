/*
 * Wraps a bottom sheet that holds a tag RecyclerView and Reset and Apply buttons. It finds the
 * three views by id once per inflated root and keeps them in final fields.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.torritra.wwcca.R;

/** Binding of layout_sort_bottom_sheet: the list of a picker sheet (the tags), its Reset and Apply. */
public class LayoutSortBottomSheetBinding extends LayoutBinding {

    public final RecyclerView rvTags;
    public final Button btnReset;
    public final Button btnApply;

    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        // Each id maps to a slot number that the private constructor reads back. If the two sides
        // disagree, a field gets the wrong view or the cast throws ClassCastException.
        viewsWithIds.put(R.id.rvTags, 1);
        viewsWithIds.put(R.id.btnReset, 2);
        viewsWithIds.put(R.id.btnApply, 3);
    }

    public LayoutSortBottomSheetBinding(DataBindingComponent bindingComponent, View root) {
        // A size of 4 covers slots 0 to 3: the three mapped views plus slot 0, which no id here
        // claims.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, viewsWithIds));
    }

    private LayoutSortBottomSheetBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, bindings);
        this.rvTags = (RecyclerView) bindings[1];
        this.btnReset = (Button) bindings[2];
        this.btnApply = (Button) bindings[3];
    }
}
