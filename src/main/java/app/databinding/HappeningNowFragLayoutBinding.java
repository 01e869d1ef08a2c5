/*
 * Binds a screen with tabs, a pager, a title, an empty state and two included layouts: the search
 * empty screen and the sponsor ad pager. The include table puts those two bindings in slots 1 and
 * 3. The id table puts five views in slots 2 and 4 to 7, and mapBindings fills eight slots from
 * the root.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.torritra.wwcca.R;

public class HappeningNowFragLayoutBinding extends LayoutBinding {

    public final LayoutSearchEmptyScreenBinding emptyBanner;
    public final LinearLayout emptyState;
    public final LayoutSponsorAdViewpagerBinding sponsorAdBanner;
    public final LinearLayout tabContainer;
    public final TabLayout tabLayout;
    public final TextView titleView;
    public final ViewPager viewPager;

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;

    static {
        // Eight matches the slot count given to mapBindings; index 0 places both includes inside
        // the root view.
        includes = new ViewDataBinding.IncludedLayouts(8);
        includes.setIncludes(0, new String[] {"layout_search_empty_screen", "layout_sponsor_ad_viewpager"},
                new int[] {1, 3},
                new int[] {R.layout.layout_search_empty_screen, R.layout.layout_sponsor_ad_viewpager});
        viewsWithIds = new SparseIntArray();
        // Slots 1 and 3 are skipped here because the includes take them.
        viewsWithIds.put(R.id.emptyState, 2);
        viewsWithIds.put(R.id.tabContainer, 4);
        viewsWithIds.put(R.id.tabLayout, 5);
        viewsWithIds.put(R.id.titleView, 6);
        viewsWithIds.put(R.id.viewPager, 7);
    }

    public HappeningNowFragLayoutBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includes, viewsWithIds));
    }

    private HappeningNowFragLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, bindings);
        // Slots 1 and 3 hold binding objects for the included layouts, so those layouts' views are
        // reached through these bindings, not as direct fields.
        this.emptyBanner = (LayoutSearchEmptyScreenBinding) bindings[1];
        this.emptyState = (LinearLayout) bindings[2];
        this.sponsorAdBanner = (LayoutSponsorAdViewpagerBinding) bindings[3];
        this.tabContainer = (LinearLayout) bindings[4];
        this.tabLayout = (TabLayout) bindings[5];
        this.titleView = (TextView) bindings[6];
        this.viewPager = (ViewPager) bindings[7];
    }
}
