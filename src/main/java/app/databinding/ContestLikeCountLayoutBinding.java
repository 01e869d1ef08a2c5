/*
 * Binds the contest like/comment strip. Its comment count, like count, like icon and share icon
 * are located by id in one mapBindings pass and held in final fields.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.torritra.wwcca.R;

public class ContestLikeCountLayoutBinding extends LayoutBinding {

    public final TextView commentCountText;
    public final TextView likeCountText;
    public final ImageView likeIcon;
    public final ImageView shareIcon;

    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        // The four ids fill slots 1–4, in the order the private constructor casts them. Two
        // TextViews and two ImageViews share types, so a swap here would compile and still bind
        // the wrong views.
        viewsWithIds.put(R.id.commentCountText, 1);
        viewsWithIds.put(R.id.likeCountText, 2);
        viewsWithIds.put(R.id.likeIcon, 3);
        viewsWithIds.put(R.id.shareIcon, 4);
    }

    public ContestLikeCountLayoutBinding(DataBindingComponent bindingComponent, View root) {
        // Five slots: slot 0 is not read and 1–4 are mapped. A view missing from the layout leaves
        // its field null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, viewsWithIds));
    }

    private ContestLikeCountLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, bindings);
        this.commentCountText = (TextView) bindings[1];
        this.likeCountText = (TextView) bindings[2];
        this.likeIcon = (ImageView) bindings[3];
        this.shareIcon = (ImageView) bindings[4];
    }
}
