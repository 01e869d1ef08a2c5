/*
 * Abstract base for the contest list screen. It stores thirteen views and two included-layout
 * bindings handed in by a subclass, plus the root itself cast to ViewGroup. The static inflate
 * methods build the concrete binding from fragment_category_contests_list with DataBindingUtil.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.torritra.wwcca.R;

public abstract class ContestBinding extends LayoutBinding {

    public final LinearLayout addEntryLayout;
    public final ImageView bannerImage;
    /**
     * A ShimmerRecyclerView from the cooltechworks shimmer library, which can show placeholder
     * rows before the contest data is set.
     */
    public final ShimmerRecyclerView contestRecycler;
    public final LinearLayout emptyLayout;
    public final RecyclerView horizontalRecycler;
    public final TextView primaryText;
    /**
     * A binding for the included contest row header, not a view.
     */
    public final ContestRowHeaderBinding profileHeader;
    public final ProgressBar progressBar;
    public final LinearLayout progressLayout;
    public final TextView secondaryText;
    /**
     * A binding for the included empty-screen layout, separate from the emptyLayout LinearLayout
     * above.
     */
    public final LayoutContestEmptyScreenBinding statusLayout;
    public final SwipeRefreshLayout swipeRefresh;
    public final TextView captionText;
    public final TextView answerHint;
    public final TextView submittedText;
    /** The screen's content: EventListScrollListener pages when its last child reaches the bottom. */
    public final ViewGroup contestContentLayout;

    /**
     * Stores each argument unchanged. The subclass decides how each view is found, and the
     * parameter order is the only link between its casts and these fields.
     */
    protected ContestBinding(DataBindingComponent bindingComponent, View root, Object[] bindings, LinearLayout addEntryLayout, ImageView bannerImage, ShimmerRecyclerView contestRecycler, LinearLayout emptyLayout, RecyclerView horizontalRecycler, TextView primaryText, ContestRowHeaderBinding profileHeader, ProgressBar progressBar, LinearLayout progressLayout, TextView secondaryText, LayoutContestEmptyScreenBinding statusLayout, SwipeRefreshLayout swipeRefresh, TextView captionText, TextView answerHint, TextView submittedText) {
        super(bindingComponent, root, bindings);
        this.addEntryLayout = addEntryLayout;
        this.bannerImage = bannerImage;
        this.contestRecycler = contestRecycler;
        this.emptyLayout = emptyLayout;
        this.horizontalRecycler = horizontalRecycler;
        this.primaryText = primaryText;
        this.profileHeader = profileHeader;
        this.progressBar = progressBar;
        this.progressLayout = progressLayout;
        this.secondaryText = secondaryText;
        this.statusLayout = statusLayout;
        this.swipeRefresh = swipeRefresh;
        this.captionText = captionText;
        this.answerHint = answerHint;
        this.submittedText = submittedText;
        // Unlike the other fields, this one is taken from root rather than passed in, so it always
        // refers to the root itself. The cast requires this layout's root to be a ViewGroup, or
        // construction fails with ClassCastException.
        this.contestContentLayout = (ViewGroup) root;
    }

    /**
     * Passes no parent and does not attach, so no parent layout params reach the root.
     */
    public static ContestBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The result is cast to ContestBinding, so the binding registered for
     * fragment_category_contests_list must extend this class.
     */
    public static ContestBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_category_contests_list, root, attachToRoot);
    }
}
