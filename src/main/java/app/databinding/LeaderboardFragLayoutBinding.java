/*
 * Binds the leaderboard screen, which has a progress bar, a podium for three users, a row for the
 * current user's rank, the ranked RecyclerView and an empty-state text. The static block maps
 * twenty-five ids to slots 1 to 25. The public constructor collects them with mapBindings into a
 * 26-slot array, and the private constructor casts each slot into its final field.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.RecyclerView;
import com.torritra.utils.CircularImageView;

import androidx.databinding.DataBindingComponent;

import com.torritra.wwcca.R;

/** Binding of leaderboard_frag_layout: the podium (first three), the ranked list, the user's own rank and the empty state. */
public class LeaderboardFragLayoutBinding extends LayoutBinding {

    /**
     * Typed as the androidx ContentLoadingProgressBar, whose show() and hide() apply a minimum
     * delay and display time instead of switching at once.
     */
    public final ContentLoadingProgressBar progressBar;
    public final LinearLayout layoutLeaderboard;
    /**
     * The first user's views have no LinearLayout field of their own, unlike second (layoutSecond)
     * and third (layoutThird).
     */
    public final LinearLayout layoutTopThree;
    public final ImageView imgFirstUser;
    public final TextView tvFirstUserName;
    public final TextView tvFirstUserDesignation;
    public final TextView tvFirstUserPoints;
    public final LinearLayout layoutSecond;
    public final ImageView imgSecondUser;
    public final TextView tvSecondUserName;
    public final TextView tvSecondUserDesignation;
    public final TextView tvSecondUserPoints;
    public final LinearLayout layoutThird;
    public final ImageView imgThirdUser;
    public final TextView tvThirdUserName;
    public final TextView tvThirdUserDesignation;
    public final TextView tvThirdUserPoints;
    public final LinearLayout layoutCurrentUser;
    /**
     * Typed as CircularImageView, unlike the three podium images, so the layout must use that
     * class for this id.
     */
    public final CircularImageView imgFourthUser;
    public final TextView tvCurrentUserRank;
    public final TextView tvCurrentUserName;
    public final TextView tvCurrentUserDesignation;
    public final TextView tvCurrentUserPoints;
    public final RecyclerView rvLeaderboard;
    /**
     * Although it is named like a container, this field is a TextView, and the cast of slot 25
     * requires that type in the layout.
     */
    public final TextView layoutEmpty;

    private static final SparseIntArray viewsWithIds;

    static {
        // Slots follow the order of the field declarations. Each podium user gets image, name,
        // designation and points in that order: 4 to 7 for first, 9 to 12 for second and 14 to 17
        // for third, with containers at 8 and 13.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.progressBar, 1);
        viewsWithIds.put(R.id.layoutLeaderboard, 2);
        viewsWithIds.put(R.id.layoutTopThree, 3);
        viewsWithIds.put(R.id.imgFirstUser, 4);
        viewsWithIds.put(R.id.tvFirstUserName, 5);
        viewsWithIds.put(R.id.tvFirstUserDesignation, 6);
        viewsWithIds.put(R.id.tvFirstUserPoints, 7);
        viewsWithIds.put(R.id.layoutSecond, 8);
        viewsWithIds.put(R.id.imgSecondUser, 9);
        viewsWithIds.put(R.id.tvSecondUserName, 10);
        viewsWithIds.put(R.id.tvSecondUserDesignation, 11);
        viewsWithIds.put(R.id.tvSecondUserPoints, 12);
        viewsWithIds.put(R.id.layoutThird, 13);
        viewsWithIds.put(R.id.imgThirdUser, 14);
        viewsWithIds.put(R.id.tvThirdUserName, 15);
        viewsWithIds.put(R.id.tvThirdUserDesignation, 16);
        viewsWithIds.put(R.id.tvThirdUserPoints, 17);
        // The current-user group runs from slot 18 to 23: its container, picture, rank, name,
        // designation and points.
        viewsWithIds.put(R.id.layoutCurrentUser, 18);
        viewsWithIds.put(R.id.imgFourthUser, 19);
        viewsWithIds.put(R.id.tvCurrentUserRank, 20);
        viewsWithIds.put(R.id.tvCurrentUserName, 21);
        viewsWithIds.put(R.id.tvCurrentUserDesignation, 22);
        viewsWithIds.put(R.id.tvCurrentUserPoints, 23);
        viewsWithIds.put(R.id.rvLeaderboard, 24);
        viewsWithIds.put(R.id.layoutEmpty, 25);
    }

    public LeaderboardFragLayoutBinding(DataBindingComponent bindingComponent, View root) {
        // 26 is the highest slot (25) plus one. Adding a view means mapping its id to slot 26,
        // raising this size to 27 and reading bindings[26] in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, null, viewsWithIds));
    }

    private LeaderboardFragLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, bindings);
        // Each cast must match the widget class in the layout for that id; a mismatch throws
        // ClassCastException while the binding is being built.
        this.progressBar = (ContentLoadingProgressBar) bindings[1];
        this.layoutLeaderboard = (LinearLayout) bindings[2];
        this.layoutTopThree = (LinearLayout) bindings[3];
        this.imgFirstUser = (ImageView) bindings[4];
        this.tvFirstUserName = (TextView) bindings[5];
        this.tvFirstUserDesignation = (TextView) bindings[6];
        this.tvFirstUserPoints = (TextView) bindings[7];
        this.layoutSecond = (LinearLayout) bindings[8];
        this.imgSecondUser = (ImageView) bindings[9];
        this.tvSecondUserName = (TextView) bindings[10];
        this.tvSecondUserDesignation = (TextView) bindings[11];
        this.tvSecondUserPoints = (TextView) bindings[12];
        this.layoutThird = (LinearLayout) bindings[13];
        this.imgThirdUser = (ImageView) bindings[14];
        this.tvThirdUserName = (TextView) bindings[15];
        this.tvThirdUserDesignation = (TextView) bindings[16];
        this.tvThirdUserPoints = (TextView) bindings[17];
        this.layoutCurrentUser = (LinearLayout) bindings[18];
        this.imgFourthUser = (CircularImageView) bindings[19];
        this.tvCurrentUserRank = (TextView) bindings[20];
        this.tvCurrentUserName = (TextView) bindings[21];
        this.tvCurrentUserDesignation = (TextView) bindings[22];
        this.tvCurrentUserPoints = (TextView) bindings[23];
        this.rvLeaderboard = (RecyclerView) bindings[24];
        this.layoutEmpty = (TextView) bindings[25];
    }
}
