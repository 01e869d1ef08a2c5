/*
 * Concrete FeedImageBinding that resolves a nine-slot bindings array once and casts each slot into
 * the parent constructor. Slot 0 is the root, the three included layouts fill slots 1, 3 and 7,
 * and the five id'd views fill 2, 4, 5, 6 and 8, so every slot from 1 to 8 has exactly one source.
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

public class FeedImageBinding2 extends FeedImageBinding {

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;

    static {
        includes = new ViewDataBinding.IncludedLayouts(9);
        // The three arrays are read position by position: the second entry sends the
        // feed_like_count_layout include to slot 3, which becomes footer. The leading 0 places
        // these includes inside the view at slot 0, the root; adding an include means giving it a
        // free slot and raising the size both here and in mapBindings.
        includes.setIncludes(0, new String[] {"feed_name_title", "feed_like_count_layout", "feed_comment"},
                new int[] {1, 3, 7},
                new int[] {R.layout.feed_name_title, R.layout.feed_like_count_layout, R.layout.feed_comment});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.details, 2);
        viewsWithIds.put(R.id.imageView, 4);
        viewsWithIds.put(R.id.ivPlay, 5);
        viewsWithIds.put(R.id.ivVideoPlayer, 6);
        viewsWithIds.put(R.id.tvFeedContent, 8);
    }

    public FeedImageBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includes, viewsWithIds));
    }

    private FeedImageBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, bindings,
                (FeedNameTitleBinding) bindings[1],
                (LinearLayout) bindings[2],
                (FeedLikeCountLayoutBinding) bindings[3],
                (ImageView) bindings[4],
                (ImageView) bindings[5],
                (ImageView) bindings[6],
                (FeedCommentBinding) bindings[7],
                (TextView) bindings[8]);
    }
}
