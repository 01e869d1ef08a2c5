/*
 * Binds two lists, rvAnalytics and rvSummary, and two layouts, analyticsListLayout and
 * summaryLayout, from an inflated view tree. The static table assigns slots 1 to 4, mapBindings
 * fills a five-slot array, and the private constructor casts each slot into its field.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.torritra.wwcca.R;

public class FragmentExhibitorCentralAnalyticsBinding extends LayoutBinding {

    public final LinearLayout analyticsListLayout;
    public final RecyclerView rvAnalytics;
    public final RecyclerView rvSummary;
    public final LinearLayout summaryLayout;

    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.analyticsListLayout, 1);
        viewsWithIds.put(R.id.rvAnalytics, 2);
        // Slots 2 and 3 are both RecyclerView and slots 1 and 4 both LinearLayout, so a mixed-up
        // id here passes the casts but binds the wrong view.
        viewsWithIds.put(R.id.rvSummary, 3);
        viewsWithIds.put(R.id.summaryLayout, 4);
    }

    public FragmentExhibitorCentralAnalyticsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, viewsWithIds));
    }

    private FragmentExhibitorCentralAnalyticsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, bindings);
        this.analyticsListLayout = (LinearLayout) bindings[1];
        this.rvAnalytics = (RecyclerView) bindings[2];
        this.rvSummary = (RecyclerView) bindings[3];
        this.summaryLayout = (LinearLayout) bindings[4];
    }
}
