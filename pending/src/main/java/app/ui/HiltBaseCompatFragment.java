package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import ch.e_2;
import ch.f_2;

/**
 * Base fragment whose injection casts this to RoomListFragment, so only RoomListFragment instances
 * can attach without a ClassCastException.
 */
public abstract class HiltBaseCompatFragment extends BaseFragment implements eh.b_2<Object> {
    public volatile e_2 componentManager;
    public final Object componentLock = new Object();
    public ContextWrapper contextWrapper;

    @Override
    public final Object f() {
        // Double-checked locking on a volatile field. One manager per instance.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new e_2(this);
                }
            }
        }
        return componentManager.f();
    }

    private void initializeComponentContext() {
        // Injection runs only on the first attach, and f() must return a RoomComponent.
        if (contextWrapper == null) {
            Context context = super.getContext();
            contextWrapper = new f_2(context, this);
            ((RoomComponent) f()).inject((RoomListFragment) this);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // Holds on a first attach or when re-attached to the same activity as the existing
        // wrapper.
        qg.a_2.b(contextWrapper == null || e_2.b(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should" + " not be retained.");
        initializeComponentContext();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
    }

    @Override
    public Context getContext() {
        // Null before onAttach.
        return contextWrapper;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return LayoutInflater.from(new f_2(inflater, this));
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // A non-null factory from bh.a_2.c overrides the framework default.
        ViewModelProvider.Factory factory = bh.a_2.c(this);
        if (factory != null) {
            return factory;
        }
        return super.getDefaultViewModelProviderFactory();
    }
}
