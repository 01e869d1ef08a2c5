/*
 * Binds the cover-image editor: the container of cover images and a progress bar are looked up by
 * id into slots 1 and 2 and held as final fields.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;

import com.torritra.wwcca.R;

public class LayoutEditCoverImageBinding extends LayoutBinding {

    public final LinearLayout coverImageList;
    public final ProgressBar loader;

    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.coverImageList, 1);
        viewsWithIds.put(R.id.loader, 2);
    }

    public LayoutEditCoverImageBinding(DataBindingComponent bindingComponent, View root) {
        // There are three slots: index 0 is not read here, and indexes 1 and 2 come from
        // viewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, viewsWithIds));
    }

    private LayoutEditCoverImageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, bindings);
        this.coverImageList = (LinearLayout) bindings[1];
        this.loader = (ProgressBar) bindings[2];
    }
}
