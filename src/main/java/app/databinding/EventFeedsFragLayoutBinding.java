/*
 * Binds a feeds screen: a search bar and a sponsor banner from included layouts, an announcement
 * card, feed and tag lists, a refresh layout and empty-state views. mapBindings fills a ten-slot
 * array from the include table and the id table. The private constructor casts those slots, wraps
 * the emptyState and feedHeader containers in the nested holder classes, and looks up four more
 * views by id under root. Several fields are aliases that hold the same objects as others.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.torritra.wwcca.R;

public class EventFeedsFragLayoutBinding extends LayoutBinding {

    public final SearchLayoutBinding clFeedSearchLayout;
    public final CardView cvAnnouncement;
    public final ShimmerRecyclerView feedsList;
    public final RecyclerView rvTags;
    public final LayoutSponsorAdViewpagerBinding sponsorAdBanner;
    public final SwipeRefreshLayout srlFeeds;
    public final LinearLayout emptyContainer;
    public final TextView emptyMessage;
    /** The empty list's icon, title and subtitle. */
    public final EmptyState emptyState;
    /** The empty list's container (emptyContainer). */
    public final LinearLayout emptyLayout;
    /** The list's placeholder while it loads, and the loader. */
    public final RecyclerView feedsRecycler;
    public final ProgressBar feedsLoader;
    /** The header row shown over an empty feed, with the user's picture. */
    public final LinearLayout feedHeaderLayout;
    public final FeedHeader feedHeader;

    /** The views of the header row (feedHeader). */
    public static final class FeedHeader {
        public final ImageView profilePic;

        FeedHeader(View view) {
            // The view passed in must not be null; a layout without a feedHeader id makes the
            // outer constructor throw NullPointerException here.
            profilePic = view.findViewById(R.id.profilePic);
        }
    }

    /** The views of the empty state (emptyState). */
    public static final class EmptyState {
        public final ImageView ivIcon;
        public final TextView tvTitle;
        public final TextView tvSubtitle;
        /** The same views under the names the feed's observer uses. */
        public final ImageView image;
        public final TextView title;
        public final TextView subtitle;

        EmptyState(View view) {
            // Each lookup searches only the given container and its children, so the same ids
            // elsewhere in the screen are not picked up.
            ivIcon = view.findViewById(R.id.ivIcon);
            tvTitle = view.findViewById(R.id.tvTitle);
            tvSubtitle = view.findViewById(R.id.tvSubtitle);
            // The aliases are assigned after the lookups and share their results, including null
            // when an id is absent in the container.
            image = ivIcon;
            title = tvTitle;
            subtitle = tvSubtitle;
        }
    }

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;

    static {
        // Sized to the ten binding slots; setIncludes(0, ...) records that the root (slot 0)
        // contains two included layouts, whose bindings fill slots 1 and 5 in the order of the
        // name and layout arrays.
        includes = new ViewDataBinding.IncludedLayouts(10);
        includes.setIncludes(0, new String[] {"search_layout", "layout_sponsor_ad_viewpager"},
                new int[] {1, 5},
                new int[] {R.layout.search_layout, R.layout.layout_sponsor_ad_viewpager});
        viewsWithIds = new SparseIntArray();
        // Slots 1 and 5 are left out because they belong to the includes; the remaining ids take 2
        // to 4 and 6 to 9.
        viewsWithIds.put(R.id.cvAnnouncement, 2);
        viewsWithIds.put(R.id.feedsList, 3);
        viewsWithIds.put(R.id.rvTags, 4);
        viewsWithIds.put(R.id.srlFeeds, 6);
        viewsWithIds.put(R.id.emptyContainer, 7);
        viewsWithIds.put(R.id.emptyMessage, 8);
        viewsWithIds.put(R.id.emptyState, 9);
    }

    public EventFeedsFragLayoutBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, includes, viewsWithIds));
    }

    private EventFeedsFragLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, bindings);
        // Slots 1 and 5 hold binding objects for the included layouts, not views, so they are cast
        // to binding types.
        this.clFeedSearchLayout = (SearchLayoutBinding) bindings[1];
        this.cvAnnouncement = (CardView) bindings[2];
        this.feedsList = (ShimmerRecyclerView) bindings[3];
        this.rvTags = (RecyclerView) bindings[4];
        this.sponsorAdBanner = (LayoutSponsorAdViewpagerBinding) bindings[5];
        this.srlFeeds = (SwipeRefreshLayout) bindings[6];
        this.emptyContainer = (LinearLayout) bindings[7];
        this.emptyMessage = (TextView) bindings[8];
        // Slot 9 is the emptyState container view; EmptyState then searches inside it, so this
        // slot must not be null.
        this.emptyState = new EmptyState((View) bindings[9]);
        this.emptyLayout = this.emptyContainer;
        // These views are not in the id table; findViewById searches the whole tree under root,
        // included layouts too, and leaves a field null when its id is absent.
        this.feedsRecycler = root.findViewById(R.id.feedsRecycler);
        this.feedsLoader = root.findViewById(R.id.feedsLoader);
        this.feedHeaderLayout = root.findViewById(R.id.feedHeaderLayout);
        this.feedHeader = new FeedHeader(root.findViewById(R.id.feedHeader));
    }
}
