/*
 * Binds two views of a layout by id, ivProfile into slot 1 and viewCreate into slot 2 of a
 * three-slot array, then casts them into final fields.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.torritra.utils.CircularImageView;
import com.torritra.wwcca.R;

public class FeedCommentBinding extends LayoutBinding {

    public final CircularImageView ivProfile;
    public final View viewCreate;

    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.ivProfile, 1);
        viewsWithIds.put(R.id.viewCreate, 2);
    }

    public FeedCommentBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots: the table's two plus slot 0, which the table leaves out.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, viewsWithIds));
    }

    private FeedCommentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, bindings);
        this.ivProfile = (CircularImageView) bindings[1];
        // viewCreate is typed as a plain View, so any view class at that id passes this cast.
        this.viewCreate = (View) bindings[2];
    }
}
