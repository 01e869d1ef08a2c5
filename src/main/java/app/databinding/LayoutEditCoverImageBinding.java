package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;

import com.torritra.wwcca.R;

public class LayoutEditCoverImageBinding extends LayoutBinding {

    public final ProgressBar loader;

    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.loader, 1);
    }

    public LayoutEditCoverImageBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, viewsWithIds));
    }

    private LayoutEditCoverImageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, bindings);
        this.loader = (ProgressBar) bindings[1];
    }
}
