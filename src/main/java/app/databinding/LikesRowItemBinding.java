/*
 * Binds a row with an avatar ImageView and three TextViews named for name, designation and
 * bookmark, each found by id at construction.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.torritra.wwcca.R;

public class LikesRowItemBinding extends LayoutBinding {

    public final ImageView likedByAvatar;
    public final TextView likedByName;
    public final TextView likedByDesignation;
    public final TextView likedByBookmark;

    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.likedByAvatar, 1);
        viewsWithIds.put(R.id.likedByName, 2);
        viewsWithIds.put(R.id.likedByDesignation, 3);
        viewsWithIds.put(R.id.likedByBookmark, 4);
    }

    public LikesRowItemBinding(DataBindingComponent bindingComponent, View root) {
        // Five slots cover slot 0 and the four mapped views, and indexes 1 to 4 must agree with
        // the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, viewsWithIds));
    }

    private LikesRowItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, bindings);
        this.likedByAvatar = (ImageView) bindings[1];
        this.likedByName = (TextView) bindings[2];
        this.likedByDesignation = (TextView) bindings[3];
        // likedByBookmark is read as a TextView, so the layout must use a TextView or a subclass
        // for that id.
        this.likedByBookmark = (TextView) bindings[4];
    }
}
