/*
 * Connects a layout whose root is a LinearLayout holding one CircularImageView to the data binding
 * library. The public constructor has ViewDataBinding.mapBindings collect the views into a
 * two-slot array, and the private constructor passes slot 1 to the base class. dirtyFlags only
 * records whether a rebind is pending, because no expressions are bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torritra.utils.CircularImageView;
import com.torritra.wwcca.R;

public class HostImageBinding extends HostImageBindingBase  {

    /**
     * R.id.imgHost gets slot 1 and slot 0 holds the root, so the count passed to mapBindings is 2.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    static {
        viewIds.put(R.id.imgHost, 1);
    }
    public long dirtyFlags = -1;

    public HostImageBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, viewIds));
    }

    private HostImageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (CircularImageView) bindings[1]
        );
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Called last, so dirtyFlags goes from -1 to 0x1 and the first rebind is requested only
        // after the view field is set.
        invalidateAll();
    }

    // Pending while any dirty flag is set.
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // Marks all bindings dirty.
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    // No expressions to bind; only clears the dirty flags.
    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
