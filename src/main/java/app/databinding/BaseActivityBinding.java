package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.core.widget.ContentLoadingProgressBar;

import androidx.databinding.DataBindingComponent;

import com.torritra.wwcca.R;

/** The screens' own layer over their content: the progress spinner. */
public class BaseActivityBinding extends LayoutBinding {

    /** A spinner that can be hidden and shown without flicker (the response handlers call hide()). */
    public final ContentLoadingProgressBar progressView;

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
        this.progressView = (ContentLoadingProgressBar) bindings[1];
    }
}
