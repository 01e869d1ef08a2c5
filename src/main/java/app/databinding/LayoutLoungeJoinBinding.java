/*
 * Binds three views, found by id under a root view, to typed public fields. The public constructor
 * has mapBindings walk the root's view tree and fill an array through the id table, and the
 * private one casts slots 1 to 3 into the fields.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import android.widget.TextView;
import androidx.core.widget.ContentLoadingProgressBar;
import com.torritra.customview.ProgressButton;

import androidx.databinding.DataBindingComponent;

import com.torritra.wwcca.R;

public class LayoutLoungeJoinBinding extends LayoutBinding {

    public final TextView tvTableName;
    public final ContentLoadingProgressBar progressView;
    public final ProgressButton txtSubmit;

    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.tvTableName, 1);
        viewsWithIds.put(R.id.progressView, 2);
        viewsWithIds.put(R.id.txtSubmit, 3);
    }

    public LayoutLoungeJoinBinding(DataBindingComponent bindingComponent, View root) {
        // Size 4 covers slots 1 to 3 from the table plus slot 0, which this class never reads. A
        // missing id leaves its field null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, viewsWithIds));
    }

    private LayoutLoungeJoinBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, bindings);
        this.tvTableName = (TextView) bindings[1];
        this.progressView = (ContentLoadingProgressBar) bindings[2];
        this.txtSubmit = (ProgressButton) bindings[3];
    }
}
