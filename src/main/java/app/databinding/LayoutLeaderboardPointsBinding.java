/*
 * Binds the leaderboard points layout: a list container, its RecyclerView and an empty-state
 * container are found by id into slots 1 to 3 and exposed as final fields.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingComponent;

import com.torritra.wwcca.R;

/** Binding of layout_leaderboard_points: the point rules list and its empty state. */
public class LayoutLeaderboardPointsBinding extends LayoutBinding {

    public final LinearLayout layoutList;
    public final RecyclerView rvPoints;
    public final LinearLayout layoutEmpty;

    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.layoutList, 1);
        viewsWithIds.put(R.id.rvPoints, 2);
        viewsWithIds.put(R.id.layoutEmpty, 3);
    }

    public LayoutLeaderboardPointsBinding(DataBindingComponent bindingComponent, View root) {
        // There are four slots: the ids fill 1 to 3, and slot 0 is not read.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, viewsWithIds));
    }

    private LayoutLeaderboardPointsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, bindings);
        this.layoutList = (LinearLayout) bindings[1];
        // rvPoints is typed as the AndroidX RecyclerView, so a layout that uses another list class
        // fails this cast.
        this.rvPoints = (RecyclerView) bindings[2];
        this.layoutEmpty = (LinearLayout) bindings[3];
    }
}
