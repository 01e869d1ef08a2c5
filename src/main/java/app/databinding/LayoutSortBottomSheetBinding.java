package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.torritra.wwcca.R;

/** Binding of layout_sort_bottom_sheet: the list of a picker sheet (the tags). */
public class LayoutSortBottomSheetBinding extends LayoutBinding {

    public final RecyclerView rvTags;

    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.rvTags, 1);
    }

    public LayoutSortBottomSheetBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, viewsWithIds));
    }

    private LayoutSortBottomSheetBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, bindings);
        this.rvTags = (RecyclerView) bindings[1];
    }
}
