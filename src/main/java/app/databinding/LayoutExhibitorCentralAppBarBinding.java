/*
 * Binds the exhibitor-central app bar and holds its two views, found by id in slots 1 and 2.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.torritra.wwcca.R;

public class LayoutExhibitorCentralAppBarBinding extends LayoutBinding {

    public final TextView tvTitle;
    public final TextView ivMenu;

    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.tvTitle, 1);
        viewsWithIds.put(R.id.ivMenu, 2);
    }

    public LayoutExhibitorCentralAppBarBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, viewsWithIds));
    }

    private LayoutExhibitorCentralAppBarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, bindings);
        this.tvTitle = (TextView) bindings[1];
        // The view with id ivMenu must be a TextView or a subclass of it; any other type throws
        // ClassCastException when the binding is built.
        this.ivMenu = (TextView) bindings[2];
    }
}
