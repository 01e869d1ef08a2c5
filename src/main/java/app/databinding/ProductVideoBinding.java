/*
 * Binds a product video item: a linear root holding a themed relative layout, a frame with a
 * shaped image, two texts and a more icon. Seven slots are mapped, the root's tag is cleared, and
 * the binding is stored on the root view and marked dirty. executeBindings clears the flag without
 * touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemePorterShapeImageView;
import com.torritra.theme.views.CustomThemeRelativeLayout;
import com.torritra.theme.views.CustomThemeTextView;
import com.torritra.wwcca.R;

public class ProductVideoBinding extends ProductVideoBindingBase {


    public static final SparseIntArray viewsWithIds;


    /**
     * Read and written only under this object's lock; any nonzero value means a rebind is pending.
     */
    public long dirtyFlags = -1L;

    public ProductVideoBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, viewsWithIds));
    }

    private ProductVideoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root LinearLayout at slot 0 is not passed to the base class; it is used only to
        // clear its tag below.
        super(bindingComponent, root, 0,
                (FrameLayout) bindings[2],
                (CustomThemeImageView) bindings[6],
                (CustomThemePorterShapeImageView) bindings[3],
                (CustomThemeRelativeLayout) bindings[1],
                (CustomThemeTextView) bindings[5],
                (CustomThemeTextView) bindings[4]);
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.llProductVideoBackground, 1);
        viewsWithIds.put(R.id.frProductVideo, 2);
        viewsWithIds.put(R.id.ivProductVideo, 3);
        viewsWithIds.put(R.id.tvEventName, 4);
        viewsWithIds.put(R.id.tvEventDescription, 5);
        viewsWithIds.put(R.id.ivMore, 6);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }

        // requestRebind schedules the pending bindings to run later rather than running
        // executeBindings at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }

    }

}
