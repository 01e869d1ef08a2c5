/*
 * Maps a TabLayout and a ViewPager by id into slots 1 and 2 of a three-slot array. It then passes
 * them, cast, to the ExhibitorCentralBinding constructor, which takes them in that order after the
 * root and the array.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.torritra.wwcca.R;

public class FragmentExhibitorCentralBinding extends ExhibitorCentralBinding {

    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.tabExhibitorCentral, 1);
        viewsWithIds.put(R.id.viewPagerExhibitorCentral, 2);
    }

    public FragmentExhibitorCentralBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, viewsWithIds));
    }

    /**
     * The argument order must follow the superclass parameters, since both casts depend on
     * position.
     */
    private FragmentExhibitorCentralBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, bindings,
                (TabLayout) bindings[1],
                (ViewPager) bindings[2]);
    }
}
