/*
 * Binds a layout whose only id-mapped view, profileImage, is found into slot 1 of a two-slot array
 * and stored as a CircularImageView in a final field.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.torritra.utils.CircularImageView;
import com.torritra.wwcca.R;

public class ContestRowHeaderBinding extends LayoutBinding {

    public final CircularImageView profileImage;

    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.profileImage, 1);
    }

    public ContestRowHeaderBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, viewsWithIds));
    }

    private ContestRowHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, bindings);
        // If the view at that id is not a CircularImageView, this cast throws ClassCastException.
        this.profileImage = (CircularImageView) bindings[1];
    }
}
