/*
 * Typed access to fragment_my_schedule_meetings: a refreshable scrolling area with a RecyclerView,
 * a radio group, a meetings container, a progress bar, and an empty-state block with its nested
 * EmptyScreenBinding. Both static inflate methods end in DataBindingUtil.inflate, which builds the
 * concrete binding and hands its view references to this constructor.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioGroup;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.databinding.EmptyScreenBinding;
import app.databinding.LayoutBinding;
import com.torritra.wwcca.R;

public abstract class FragmentMyScheduleMeetingsBinding extends LayoutBinding {

    public final LinearLayout emptyLayout;
    /**
     * This is a child binding rather than a view, so the empty screen's own views are reached
     * through emptyScreen's fields.
     */
    public final EmptyScreenBinding emptyScreen;
    public final NestedScrollView nestedScrollView;
    public final RadioGroup radioGrpSelection;
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout swipeRefreshLayout;
    public final LinearLayout meetingsContainer;
    public final ProgressBar loadMoreProgress;

    protected FragmentMyScheduleMeetingsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings, LinearLayout emptyLayout, EmptyScreenBinding emptyScreen, NestedScrollView nestedScrollView, RadioGroup radioGrpSelection, RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout,
            LinearLayout meetingsContainer, ProgressBar loadMoreProgress) {
        super(bindingComponent, root, bindings);
        this.emptyLayout = emptyLayout;
        this.emptyScreen = emptyScreen;
        this.nestedScrollView = nestedScrollView;
        this.radioGrpSelection = radioGrpSelection;
        this.recyclerView = recyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.meetingsContainer = meetingsContainer;
        this.loadMoreProgress = loadMoreProgress;
    }

    public static FragmentMyScheduleMeetingsBinding inflate(LayoutInflater inflater) {
        // With a null parent and attachToRoot false, the root view comes back detached and without
        // layout params from a parent.
        return inflate(inflater, null, false);
    }

    public static FragmentMyScheduleMeetingsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The declared return type fixes DataBindingUtil.inflate's generic type, so the result
        // needs no explicit cast.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_my_schedule_meetings, root, attachToRoot);
    }
}
