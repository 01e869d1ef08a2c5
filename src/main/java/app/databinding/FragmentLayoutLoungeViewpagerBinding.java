/*
 * Exposes a TabLayout and a ViewPager2 as fields. The public constructor maps both by resource id
 * into a three-slot array, and the private constructor passes it to LayoutBinding before casting
 * slots 1 and 2.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.torritra.wwcca.R;

public class FragmentLayoutLoungeViewpagerBinding extends LayoutBinding {

    /** The lounge sheet's tabs (styled by TabStyleListener). */
    public final TabLayout tabLayout;
    /** One LoungeTabFragment page per tab. */
    public final ViewPager2 viewPager;

    /**
     * The field initializer runs before the static block below because it comes first in the
     * source, so the table exists by the time the block fills it.
     */
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.tabLayout, 1);
        viewsWithIds.put(R.id.viewPager, 2);
    }

    public FragmentLayoutLoungeViewpagerBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots: 1 and 2 from the id table, and slot 0, which is not read here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, viewsWithIds));
    }

    private FragmentLayoutLoungeViewpagerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, bindings);
        this.tabLayout = (TabLayout) bindings[1];
        this.viewPager = (ViewPager2) bindings[2];
    }
}
