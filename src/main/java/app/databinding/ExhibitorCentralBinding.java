/*
 * Holds a TabLayout and a ViewPager from fragment_exhibitor_central. A subclass supplies both to
 * the protected constructor, which stores them; the inflate methods build the binding through
 * DataBindingUtil.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.torritra.wwcca.R;

public abstract class ExhibitorCentralBinding extends LayoutBinding {

    public final TabLayout tabExhibitorCentral;
    public final ViewPager viewPagerExhibitorCentral;

    protected ExhibitorCentralBinding(DataBindingComponent bindingComponent, View root, Object[] bindings, TabLayout tabExhibitorCentral, ViewPager viewPagerExhibitorCentral) {
        super(bindingComponent, root, bindings);
        this.tabExhibitorCentral = tabExhibitorCentral;
        this.viewPagerExhibitorCentral = viewPagerExhibitorCentral;
    }

    public static ExhibitorCentralBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent and does not attach the view, so XML layout params on the root
        // are not applied.
        return inflate(inflater, null, false);
    }

    public static ExhibitorCentralBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The inferred result type makes this throw ClassCastException if the layout's registered
        // binding is not an ExhibitorCentralBinding.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_exhibitor_central, root, attachToRoot);
    }
}
