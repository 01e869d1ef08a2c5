/*
 * Binds the comment delete popup. Its container, icon and label are found by id in one mapBindings
 * pass over the root and held in final fields from then on.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.torritra.wwcca.R;

public class CommentDeletePopupLayoutBinding extends LayoutBinding {

    public final ConstraintLayout clDeleteCommentParent;
    public final ImageView ivDelete;
    public final TextView tvDelete;

    private static final SparseIntArray viewsWithIds;

    static {
        // Filled in the static block, so the table is complete when the class finishes
        // initializing, before the first constructor call.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.clDeleteCommentParent, 1);
        viewsWithIds.put(R.id.ivDelete, 2);
        viewsWithIds.put(R.id.tvDelete, 3);
    }

    public CommentDeletePopupLayoutBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots: slot 0 is unread, and the three ids go to 1–3 in the order the private
        // constructor casts them. A view missing from the layout leaves its field null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, viewsWithIds));
    }

    private CommentDeletePopupLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, bindings);
        this.clDeleteCommentParent = (ConstraintLayout) bindings[1];
        this.ivDelete = (ImageView) bindings[2];
        this.tvDelete = (TextView) bindings[3];
    }
}
