/*
 * Binds the general empty screen: an image and two text views are found by id and go, in slot
 * order, to the EmptyScreenBinding constructor.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.torritra.wwcca.R;

public class LayoutEmptyScreenBinding extends EmptyScreenBinding {

    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.ivEmpty, 1);
        viewsWithIds.put(R.id.tvDescription, 2);
        viewsWithIds.put(R.id.tvTitle, 3);
    }

    public LayoutEmptyScreenBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, viewsWithIds));
    }

    private LayoutEmptyScreenBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass receives the views in slot order: the image first, then tvDescription,
        // then tvTitle, matching the id map above.
        super(bindingComponent, root, bindings,
                (ImageView) bindings[1],
                (TextView) bindings[2],
                (TextView) bindings[3]);
    }
}
