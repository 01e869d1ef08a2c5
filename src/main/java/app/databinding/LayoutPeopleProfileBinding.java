package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;

import com.torritra.wwcca.R;

public class LayoutPeopleProfileBinding extends LayoutBinding {

    public final ProgressBar loader;

    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.loader, 1);
    }

    public LayoutPeopleProfileBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, viewsWithIds));
    }

    private LayoutPeopleProfileBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, bindings);
        this.loader = (ProgressBar) bindings[1];
    }
}
