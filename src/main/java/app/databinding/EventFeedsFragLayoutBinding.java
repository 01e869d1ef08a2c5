package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

    /** The views of the empty state (emptyState). */
    public static final class EmptyState {
        public final ImageView ivIcon;
        public final TextView tvTitle;
        public final TextView tvSubtitle;

        EmptyState(View view) {
            ivIcon = view.findViewById(R.id.ivIcon);
            tvTitle = view.findViewById(R.id.tvTitle);
            tvSubtitle = view.findViewById(R.id.tvSubtitle);
        }
    }

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;

    static {
        includes = new ViewDataBinding.IncludedLayouts(10);
        includes.setIncludes(0, new String[] {"search_layout", "layout_sponsor_ad_viewpager"},
                new int[] {1, 5},
                new int[] {R.layout.search_layout, R.layout.layout_sponsor_ad_viewpager});
        viewsWithIds = new SparseIntArray();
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
        this.clFeedSearchLayout = (SearchLayoutBinding) bindings[1];
        this.cvAnnouncement = (CardView) bindings[2];
        this.feedsList = (ShimmerRecyclerView) bindings[3];
        this.rvTags = (RecyclerView) bindings[4];
        this.sponsorAdBanner = (LayoutSponsorAdViewpagerBinding) bindings[5];
        this.srlFeeds = (SwipeRefreshLayout) bindings[6];
        this.emptyContainer = (LinearLayout) bindings[7];
        this.emptyMessage = (TextView) bindings[8];
        this.emptyState = new EmptyState((View) bindings[9]);
    }
}
