/*
 * Binds a session list screen: a SwipeRefreshLayout root holding a NestedScrollView, a
 * RecyclerView, and a RelativeLayout that hosts an included empty-screen layout. The static tables
 * tell mapBindings which slots come from ids and which come from the include. The included
 * EmptyScreenBinding is then linked as a child. Invalidation, the pending check and execution each
 * handle this binding's own flags and then pass through to the child.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.torritra.wwcca.R;

public class SessionFragmentBinding extends SessionFragmentBindingBase  {

    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray viewIds;
    static {
        // IncludedLayouts(5) matches the five-slot array. setIncludes says the view in slot 1
        // contains one include, named layout_empty_screen, whose binding goes to slot 2 and comes
        // from R.layout.layout_empty_screen.
        INCLUDES = new ViewDataBinding.IncludedLayouts(5);
        INCLUDES.setIncludes(1, new String[]{"layout_empty_screen"}
                , new int[]{2}
                , new int[]{R.layout.layout_empty_screen});
        viewIds = new SparseIntArray();
        viewIds.put(R.id.nestedScrollView, 3);
        viewIds.put(R.id.sessionFragmentRecyclerView, 4);
    }
    public long dirtyFlags = -1;

    public SessionFragmentBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, INCLUDES, viewIds));
    }

    private SessionFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 as localFieldCount, while the other bindings in this package pass 0.
        super(bindingComponent, root, 1
                , (EmptyScreenBinding) bindings[2], (NestedScrollView) bindings[3], (RelativeLayout) bindings[1]
                , (RecyclerView) bindings[4], (SwipeRefreshLayout) bindings[0]
        );
        // Link the included layout back to this binding.
        ViewDataBinding emptyScreen = this.layoutEmptyScreen;
        if (emptyScreen != null) {
            setContainedBinding(emptyScreen);
        }
        this.emptyScreenContainer.setTag(null);
        this.swipeRefreshLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    // Pending while this binding or the included layout has dirty flags.
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // The screen counts as pending when the child still has work, even if this binding's own
        // flags are 0.
        if (layoutEmptyScreen.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    // Marks this binding and the included layout dirty.
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        // The child is invalidated before requestRebind, so both are dirty when the rebind runs
        // and executeBindingsOn refreshes the child.
        layoutEmptyScreen.invalidateAll();
        requestRebind();
    }

    // Clears the dirty flags and hands over to the included layout.
    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        executeBindingsOn(layoutEmptyScreen);
    }
}
