/*
 * Binds a row of two TextViews, a title and a point count, located by id when the binding is
 * constructed.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.torritra.wwcca.R;

/** Binding of leaderboard_point_list_item: one way to earn points (what, how many). */
public class LeaderboardPointListItemBinding extends LayoutBinding {

    public final TextView tvPointTitle;
    public final TextView tvPoints;

    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.tvPointTitle, 1);
        // tvPoints is an id name that leaderboard_list_item also uses. mapBindings searches only
        // this binding's root, so the two layouts never pick up each other's view.
        viewsWithIds.put(R.id.tvPoints, 2);
    }

    public LeaderboardPointListItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, viewsWithIds));
    }

    private LeaderboardPointListItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, bindings);
        this.tvPointTitle = (TextView) bindings[1];
        this.tvPoints = (TextView) bindings[2];
    }
}
