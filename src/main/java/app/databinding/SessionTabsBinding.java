/*
 * Holds the header binding, tab strip and pager of a tabbed screen. Its inflate methods build it
 * from R.layout.fragment_layout through DataBindingUtil, which creates the subclass generated for
 * that layout.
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

public abstract class SessionTabsBinding extends LayoutBinding {

    public final LayoutSignupHeaderBinding headerLayout;
    public final TabLayout tabLayout;
    public final ViewPager viewPager;

    protected SessionTabsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings, LayoutSignupHeaderBinding headerLayout, TabLayout tabLayout, ViewPager viewPager) {
        super(bindingComponent, root, bindings);
        this.headerLayout = headerLayout;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    public static SessionTabsBinding inflate(LayoutInflater inflater) {
        // With no parent and no attach, the returned root is detached, so the caller must add it
        // to a view hierarchy itself.
        return inflate(inflater, null, false);
    }

    public static SessionTabsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The generic result is cast to SessionTabsBinding, so a layout whose generated binding is
        // another class fails here with ClassCastException.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_layout, root, attachToRoot);
    }
}
