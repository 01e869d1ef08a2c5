/*
 * Binds the sponsored banner layout and exposes its ViewPager, which a one-entry id map locates
 * when the binding is built.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.viewpager.widget.ViewPager;

import com.torritra.wwcca.R;

public class LayoutSponsorAdViewpagerBinding extends LayoutBinding {

    public final ViewPager viewpagersponsoredBanner;

    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.viewpagersponsoredBanner, 1);
    }

    public LayoutSponsorAdViewpagerBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, viewsWithIds));
    }

    private LayoutSponsorAdViewpagerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, bindings);
        // The cast requires the view with id viewpagersponsoredBanner to be a ViewPager. Any other
        // widget type in the layout throws ClassCastException here.
        this.viewpagersponsoredBanner = (ViewPager) bindings[1];
    }
}
