/*
 * Binds one inflated header view tree to four typed view fields. The static table maps each view
 * id to a slot, the public constructor has mapBindings fill a five-slot array from the root, and
 * the private constructor casts slots 1 to 4 into the fields.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.torritra.utils.CircularImageView;
import com.torritra.wwcca.R;

public class FeedNameTitleBinding extends LayoutBinding {

    public final ImageView ivOption;
    public final CircularImageView ivProfile;
    public final TextView tvFeedPostTime;
    public final TextView tvName;

    /**
     * Shared by all instances; slots run 1 to 4, so the array passed to mapBindings needs size 5.
     */
    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.ivOption, 1);
        viewsWithIds.put(R.id.ivProfile, 2);
        viewsWithIds.put(R.id.tvFeedPostTime, 3);
        viewsWithIds.put(R.id.tvName, 4);
    }

    public FeedNameTitleBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, viewsWithIds));
    }

    private FeedNameTitleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, bindings);
        this.ivOption = (ImageView) bindings[1];
        this.ivProfile = (CircularImageView) bindings[2];
        this.tvFeedPostTime = (TextView) bindings[3];
        this.tvName = (TextView) bindings[4];
    }
}
