package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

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

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;

    static {
        includes = new ViewDataBinding.IncludedLayouts(7);
        includes.setIncludes(0, new String[] {"search_layout", "layout_sponsor_ad_viewpager"},
                new int[] {1, 5},
                new int[] {R.layout.search_layout, R.layout.layout_sponsor_ad_viewpager});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.cvAnnouncement, 2);
        viewsWithIds.put(R.id.feedsList, 3);
        viewsWithIds.put(R.id.rvTags, 4);
        viewsWithIds.put(R.id.srlFeeds, 6);
    }

    public EventFeedsFragLayoutBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includes, viewsWithIds));
    }

    private EventFeedsFragLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, bindings);
        this.clFeedSearchLayout = (SearchLayoutBinding) bindings[1];
        this.cvAnnouncement = (CardView) bindings[2];
        this.feedsList = (ShimmerRecyclerView) bindings[3];
        this.rvTags = (RecyclerView) bindings[4];
        this.sponsorAdBanner = (LayoutSponsorAdViewpagerBinding) bindings[5];
        this.srlFeeds = (SwipeRefreshLayout) bindings[6];
    }
}
