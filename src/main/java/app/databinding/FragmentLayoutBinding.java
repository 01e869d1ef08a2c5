/*
 * Binds a layout whose root includes a layout_signup_header sub-layout and which also holds a
 * TabLayout and a ViewPager. mapBindings inflates the include's own binding into slot 1 and finds
 * the tab layout and pager by id into slots 2 and 3. The private constructor passes the array and
 * those three casts to SessionTabsBinding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.torritra.wwcca.R;

public class FragmentLayoutBinding extends SessionTabsBinding {

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;

    static {
        // Sized 4 to match the binding array; setIncludes(0, ...) says the include sits directly
        // under the root, slot 0, and its binding goes to slot 1.
        includes = new ViewDataBinding.IncludedLayouts(4);
        includes.setIncludes(0, new String[] {"layout_signup_header"},
                new int[] {1},
                new int[] {R.layout.layout_signup_header});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.tabLayout, 2);
        viewsWithIds.put(R.id.viewPager, 3);
    }

    public FragmentLayoutBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots: 0 for the root, 1 for the included binding, 2 and 3 for the ids in the
        // table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }

    private FragmentLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, bindings,
                (LayoutSignupHeaderBinding) bindings[1],
                (TabLayout) bindings[2],
                (ViewPager) bindings[3]);
    }
}
