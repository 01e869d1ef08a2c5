package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;

import com.torritra.wwcca.R;

/** The screens' own layer over their content: the progress spinner. */
public class BaseActivityBinding extends LayoutBinding {

    public final ProgressBar progressView;

    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.progressView, 1);
    }

    public BaseActivityBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, viewsWithIds));
    }

    private BaseActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, bindings);
        this.progressView = (ProgressBar) bindings[1];
    }
}
