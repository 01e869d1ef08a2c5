/*
 * Binds one leaderboard row by mapping five ids to slots 1 to 5 and casting those slots to four
 * TextViews and one ImageView.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.torritra.wwcca.R;

/** Binding of leaderboard_list_item: one ranked user (rank, picture, name, title, points). */
public class LeaderboardListItemBinding extends LayoutBinding {

    public final TextView tvRank;
    public final ImageView imgUser;
    public final TextView tvName;
    public final TextView tvDesignation;
    public final TextView tvPoints;

    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        // The static map is built once at class load and reused by every instance, so creating
        // many rows never rebuilds it. The slot numbers here must match the indexes the private
        // constructor reads.
        viewsWithIds.put(R.id.tvRank, 1);
        viewsWithIds.put(R.id.imgUser, 2);
        viewsWithIds.put(R.id.tvName, 3);
        viewsWithIds.put(R.id.tvDesignation, 4);
        viewsWithIds.put(R.id.tvPoints, 5);
    }

    public LeaderboardListItemBinding(DataBindingComponent bindingComponent, View root) {
        // Six slots hold the five mapped views plus slot 0, which no id here claims.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, viewsWithIds));
    }

    private LeaderboardListItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, bindings);
        this.tvRank = (TextView) bindings[1];
        this.imgUser = (ImageView) bindings[2];
        this.tvName = (TextView) bindings[3];
        this.tvDesignation = (TextView) bindings[4];
        this.tvPoints = (TextView) bindings[5];
    }
}
