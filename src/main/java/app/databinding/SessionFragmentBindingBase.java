/*
 * Abstract ViewDataBinding base holding an empty-state binding, a RelativeLayout, a
 * NestedScrollView, a RecyclerView and a SwipeRefreshLayout. All five are set once through the
 * protected constructor, and the binding work is left to a subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class SessionFragmentBindingBase extends ViewDataBinding {

    /**
     * A binding object rather than a View, unlike the other four fields.
     */
    public final EmptyScreenBinding layoutEmptyScreen;
    public final NestedScrollView nestedScrollView;
    public final RelativeLayout emptyScreenContainer;
    public final RecyclerView sessionFragmentRecyclerView;
    public final SwipeRefreshLayout swipeRefreshLayout;

    /**
     * localFieldCount goes to ViewDataBinding unchanged; the five views must already be resolved
     * by the subclass.
     */
    protected SessionFragmentBindingBase(DataBindingComponent bindingComponent, View root, int localFieldCount, EmptyScreenBinding layoutEmptyScreen, NestedScrollView nestedScrollView, RelativeLayout emptyScreenContainer, RecyclerView sessionFragmentRecyclerView, SwipeRefreshLayout swipeRefreshLayout) {
        super(bindingComponent, root, localFieldCount);
        this.layoutEmptyScreen = layoutEmptyScreen;
        this.nestedScrollView = nestedScrollView;
        this.emptyScreenContainer = emptyScreenContainer;
        this.sessionFragmentRecyclerView = sessionFragmentRecyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }
}
