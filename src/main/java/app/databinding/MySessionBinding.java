/*
 * Abstract binding for the fragment_my_schedule_session layout. It holds a scroll container, a
 * swipe refresh, a RecyclerView, two LinearLayouts, an empty-state binding and a progress bar as
 * final fields, set once by a subclass constructor. The static inflate pair goes through
 * DataBindingUtil, which returns the subclass registered for the layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.torritra.wwcca.R;

public abstract class MySessionBinding extends LayoutBinding {

    public final NestedScrollView nestedScrollView;
    public final SwipeRefreshLayout swipeRefresh;
    public final LinearLayout sessionsContainer;
    public final RecyclerView rvSessions;
    public final LinearLayout emptyContainer;
    /**
     * Held as a binding object rather than a View, so its own views are reached through that
     * binding's fields.
     */
    public final EmptyScreenBinding emptyScreen;
    public final ProgressBar loadMoreProgress;

    protected MySessionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings, NestedScrollView nestedScrollView, SwipeRefreshLayout swipeRefresh,
            LinearLayout sessionsContainer, RecyclerView rvSessions, LinearLayout emptyContainer, EmptyScreenBinding emptyScreen, ProgressBar loadMoreProgress) {
        super(bindingComponent, root, bindings);
        this.nestedScrollView = nestedScrollView;
        this.swipeRefresh = swipeRefresh;
        this.sessionsContainer = sessionsContainer;
        this.rvSessions = rvSessions;
        this.emptyContainer = emptyContainer;
        this.emptyScreen = emptyScreen;
        this.loadMoreProgress = loadMoreProgress;
    }

    /**
     * Inflates detached, with a null parent and attachToRoot false; the caller adds getRoot() to
     * the hierarchy.
     */
    public static MySessionBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The cast of DataBindingUtil's result to this abstract type fails if the layout maps to
     * another binding class.
     */
    public static MySessionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_my_schedule_session, root, attachToRoot);
    }
}
