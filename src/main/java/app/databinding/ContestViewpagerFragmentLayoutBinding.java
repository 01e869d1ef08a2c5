package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.viewpager2.widget.ViewPager2;

import com.torritra.wwcca.R;

public class ContestViewpagerFragmentLayoutBinding extends LayoutBinding {

    /** Holds the pager; shown only when there are contests. */
    public final FrameLayout layoutContest;
    /** The contests carousel. */
    public final ViewPager2 vpContest;

    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.layoutContest, 1);
        viewsWithIds.put(R.id.vpContest, 2);
    }

    public ContestViewpagerFragmentLayoutBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, viewsWithIds));
    }

    private ContestViewpagerFragmentLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, bindings);
        this.layoutContest = (FrameLayout) bindings[1];
        this.vpContest = (ViewPager2) bindings[2];
    }
}
