/*
 * Binding for the feed_introduction layout that, unlike the feed bindings with an abstract base,
 * maps its own views and stores them in this class. The public constructor runs mapBindings over
 * the root with an include table and an id table, and the private constructor casts each array
 * slot into a final field; inflate is the only factory and always takes a parent and attach flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torritra.wwcca.R;

public class FeedIntroductionBinding extends LayoutBinding {

    public final FeedLikeCountLayoutBinding footer;
    public final ImageView ivColorLayer;
    public final ImageView ivHome;
    public final ImageView ivOfferedUser;
    public final LinearLayout details;
    public final FeedNameTitleBinding profile;
    public final FeedCommentBinding reactionProfile;
    public final TextView tvFeedContent;
    public final TextView tvInterested;
    public final TextView tvInterestedCount;
    public final TextView tvUserName;

    /**
     * Static tables are shared by every instance and built once when the class loads, before any
     * constructor reads them, even though they are declared below the instance fields.
     */
    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;

    static {
        includes = new ViewDataBinding.IncludedLayouts(12);
        // Includes go to slots 1, 6 and 7 and the id'd views fill 2 to 5 and 8 to 11, so slots 1
        // to 11 each get one source and the size 12 counts the root at slot 0; the include order
        // differs from FeedImageBinding2, so slot numbers cannot be copied between the classes.
        includes.setIncludes(0, new String[] {"feed_like_count_layout", "feed_name_title", "feed_comment"},
                new int[] {1, 6, 7},
                new int[] {R.layout.feed_like_count_layout, R.layout.feed_name_title, R.layout.feed_comment});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.ivColorLayer, 2);
        viewsWithIds.put(R.id.ivHome, 3);
        viewsWithIds.put(R.id.ivOfferedUser, 4);
        viewsWithIds.put(R.id.details, 5);
        viewsWithIds.put(R.id.tvFeedContent, 8);
        viewsWithIds.put(R.id.tvInterested, 9);
        viewsWithIds.put(R.id.tvInterestedCount, 10);
        viewsWithIds.put(R.id.tvUserName, 11);
    }

    public FeedIntroductionBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, includes, viewsWithIds));
    }

    private FeedIntroductionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, bindings);
        this.footer = (FeedLikeCountLayoutBinding) bindings[1];
        this.ivColorLayer = (ImageView) bindings[2];
        this.ivHome = (ImageView) bindings[3];
        this.ivOfferedUser = (ImageView) bindings[4];
        this.details = (LinearLayout) bindings[5];
        this.profile = (FeedNameTitleBinding) bindings[6];
        this.reactionProfile = (FeedCommentBinding) bindings[7];
        this.tvFeedContent = (TextView) bindings[8];
        this.tvInterested = (TextView) bindings[9];
        this.tvInterestedCount = (TextView) bindings[10];
        this.tvUserName = (TextView) bindings[11];
    }

    /**
     * With no one-argument overload, callers must pass a parent (or null) and the attach flag
     * themselves.
     */
    public static FeedIntroductionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.feed_introduction, root, attachToRoot);
    }
}
