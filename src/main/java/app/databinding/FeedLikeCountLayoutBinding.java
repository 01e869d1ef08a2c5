/*
 * Concrete binding for the row holding ivComment, ivLike and their count texts, the type the feed
 * bindings here use for their footer; it maps four id'd views into slots 1 to 4 of a five-slot
 * array and casts them into final fields.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.torritra.wwcca.R;

public class FeedLikeCountLayoutBinding extends LayoutBinding {

    public final ImageView ivComment;
    public final ImageView ivLike;
    public final TextView tvCommentCount;
    public final TextView tvLikeCount;

    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.ivComment, 1);
        viewsWithIds.put(R.id.ivLike, 2);
        viewsWithIds.put(R.id.tvCommentCount, 3);
        viewsWithIds.put(R.id.tvLikeCount, 4);
    }

    public FeedLikeCountLayoutBinding(DataBindingComponent bindingComponent, View root) {
        // No include table is passed because nothing is nested; slot 0 holds the root, so the id'd
        // views start at 1 and the size is 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, viewsWithIds));
    }

    private FeedLikeCountLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, bindings);
        this.ivComment = (ImageView) bindings[1];
        this.ivLike = (ImageView) bindings[2];
        this.tvCommentCount = (TextView) bindings[3];
        this.tvLikeCount = (TextView) bindings[4];
    }
}
