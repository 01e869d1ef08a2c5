/*
 * Concrete FeedHeaderBinding: it walks the given root once with mapBindings, using an id table
 * that places ivProfile in slot 1 and llHeader in slot 2, then casts those slots into the parent's
 * fields.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import com.torritra.utils.CircularImageView;
import com.torritra.wwcca.R;

public class FeedHeaderBinding2 extends FeedHeaderBinding {

    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.ivProfile, 1);
        viewsWithIds.put(R.id.llHeader, 2);
    }

    public FeedHeaderBinding2(DataBindingComponent bindingComponent, View root) {
        // Size 3 is the root slot plus the two id'd views; the array is built inside the this(...)
        // argument because a constructor cannot run code before its super call.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, viewsWithIds));
    }

    private FeedHeaderBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, bindings,
                (CircularImageView) bindings[1],
                (LinearLayout) bindings[2]);
    }
}
