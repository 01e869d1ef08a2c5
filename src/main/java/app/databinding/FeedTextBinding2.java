/*
 * Maps a feed_text view tree into six slots and passes slots 1 to 5, cast, to the parent
 * constructor. Slots 2, 3 and 4 come from the included layouts table and slots 1 and 5 from the id
 * table, so exactly one source fills each slot.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torritra.wwcca.R;

public class FeedTextBinding2 extends FeedTextBinding {

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;

    static {
        // The count 6 must equal the array size used in the public constructor; a slot added to
        // either table needs both updated.
        includes = new ViewDataBinding.IncludedLayouts(6);
        includes.setIncludes(0, new String[] {"feed_like_count_layout", "feed_name_title", "feed_comment"},
                new int[] {2, 3, 4},
                new int[] {R.layout.feed_like_count_layout, R.layout.feed_name_title, R.layout.feed_comment});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.details, 1);
        viewsWithIds.put(R.id.tvFeedContent, 5);
    }

    public FeedTextBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includes, viewsWithIds));
    }

    private FeedTextBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, bindings,
                (LinearLayout) bindings[1],
                (FeedLikeCountLayoutBinding) bindings[2],
                (FeedNameTitleBinding) bindings[3],
                (FeedCommentBinding) bindings[4],
                (TextView) bindings[5]);
    }
}
