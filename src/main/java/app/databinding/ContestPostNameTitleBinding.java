/*
 * Binds four views of one layout (headerAvatar, headerName, headerTime and optionsIcon). The
 * public constructor has mapBindings gather them by id into a five-slot array, and the private one
 * casts each slot into a final field.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.torritra.utils.CircularImageView;
import com.torritra.wwcca.R;

public class ContestPostNameTitleBinding extends LayoutBinding {

    public final CircularImageView headerAvatar;
    public final TextView headerName;
    public final TextView headerTime;
    public final ImageView optionsIcon;

    private static final SparseIntArray viewsWithIds;

    static {
        // Pairs each view id with its array slot; the slots run 1 to 4, so the array size passed
        // below must stay one past the highest, 5.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.headerAvatar, 1);
        viewsWithIds.put(R.id.headerName, 2);
        viewsWithIds.put(R.id.headerTime, 3);
        viewsWithIds.put(R.id.optionsIcon, 4);
    }

    public ContestPostNameTitleBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, viewsWithIds));
    }

    private ContestPostNameTitleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, bindings);
        // Each cast must match the view's class in the layout, or construction throws
        // ClassCastException.
        this.headerAvatar = (CircularImageView) bindings[1];
        this.headerName = (TextView) bindings[2];
        this.headerTime = (TextView) bindings[3];
        this.optionsIcon = (ImageView) bindings[4];
    }
}
