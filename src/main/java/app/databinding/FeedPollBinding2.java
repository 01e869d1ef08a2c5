/*
 * Builds the concrete feed_poll binding by mapping its view tree into a ten-slot array and passing
 * each slot, cast, to the parent constructor. Two static tables split the slots. The includes
 * table places the three included layouts' bindings at 2, 4 and 7, and viewsWithIds places six
 * plain views at the remaining slots from 1 to 9.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torritra.wwcca.R;

public class FeedPollBinding2 extends FeedPollBinding {

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;

    static {
        // Sized 10 to match the array length. setIncludes attaches the includes under the view at
        // slot 0, and its three arrays are parallel, so a name, its slot and its layout id must
        // move together.
        includes = new ViewDataBinding.IncludedLayouts(10);
        includes.setIncludes(0, new String[] {"feed_like_count_layout", "feed_name_title", "feed_comment"},
                new int[] {2, 4, 7},
                new int[] {R.layout.feed_like_count_layout, R.layout.feed_name_title, R.layout.feed_comment});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.benchProgressBar, 1);
        viewsWithIds.put(R.id.memberLayoutContainer, 3);
        viewsWithIds.put(R.id.pollEndsIn, 5);
        viewsWithIds.put(R.id.pollOptionContainer, 6);
        viewsWithIds.put(R.id.textPollRemainingTime, 8);
        viewsWithIds.put(R.id.tvCountOfVotes, 9);
    }

    public FeedPollBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, includes, viewsWithIds));
    }

    private FeedPollBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, bindings,
                (TextView) bindings[1],
                (FeedLikeCountLayoutBinding) bindings[2],
                (LinearLayout) bindings[3],
                (FeedNameTitleBinding) bindings[4],
                (TextView) bindings[5],
                (LinearLayout) bindings[6],
                (FeedCommentBinding) bindings[7],
                (TextView) bindings[8],
                (TextView) bindings[9]);
    }
}
