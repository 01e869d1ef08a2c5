/*
 * Binds the signup header layout and exposes its one LinearLayout, headerView, which is looked up
 * by id while the binding is constructed.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import com.torritra.wwcca.R;

public class LayoutSignupHeaderBinding extends LayoutBinding {

    public final LinearLayout headerView;

    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.headerView, 1);
    }

    public LayoutSignupHeaderBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings has to run inside the this() argument, because Java allows nothing before a
        // delegating constructor call. The two-slot array leaves slot 0 unclaimed by viewsWithIds
        // and puts headerView in slot 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, viewsWithIds));
    }

    private LayoutSignupHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, bindings);
        this.headerView = (LinearLayout) bindings[1];
    }
}
