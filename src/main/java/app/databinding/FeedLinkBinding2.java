/*
 * Concrete FeedLinkBinding that runs mapBindings once over the given root into nine slots, then
 * casts slots 1 to 8 in order into the parent constructor.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torritra.wwcca.R;

public class FeedLinkBinding2 extends FeedLinkBinding {

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;

    static {
        includes = new ViewDataBinding.IncludedLayouts(9);
        // Position-aligned arrays: feed_like_count_layout goes to slot 1 (footer), feed_name_title
        // to 4 (profile) and feed_comment to 5 (reactionProfile), all nested in the root at slot
        // 0. FeedImageBinding2 puts feed_name_title in slot 1 instead, so the tables cannot be
        // shared between the two classes.
        includes.setIncludes(0, new String[] {"feed_like_count_layout", "feed_name_title", "feed_comment"},
                new int[] {1, 4, 5},
                new int[] {R.layout.feed_like_count_layout, R.layout.feed_name_title, R.layout.feed_comment});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.ivLinkImage, 2);
        viewsWithIds.put(R.id.linkContainer, 3);
        viewsWithIds.put(R.id.tvFeedContent, 6);
        viewsWithIds.put(R.id.tvLinkDisplayDescription, 7);
        viewsWithIds.put(R.id.tvLinkDisplayTitle, 8);
    }

    public FeedLinkBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includes, viewsWithIds));
    }

    private FeedLinkBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, bindings,
                (FeedLikeCountLayoutBinding) bindings[1],
                (ImageView) bindings[2],
                (LinearLayout) bindings[3],
                (FeedNameTitleBinding) bindings[4],
                (FeedCommentBinding) bindings[5],
                (TextView) bindings[6],
                (TextView) bindings[7],
                (TextView) bindings[8]);
    }
}
