package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import ch.e_2;
import ch.f_2;

/**
 * Fragment base with lazy component creation and one-time injection on attach.
 */
public abstract class HiltSimpleFragment extends Fragment implements eh.b_2<Object> {
    public volatile e_2 componentManager;
    public final Object componentLock = new Object();
    public ContextWrapper contextWrapper;

    @Override
    public final Object f() {
        // Double-checked locking: the volatile read outside the lock avoids locking once the
        // manager exists.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new e_2(this);
                }
            }
        }
        return componentManager.f();
    }

    @Override
    public Context getContext() {
        // Null before the first onAttach.
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Falls back to the framework factory only on a null result.
        ViewModelProvider.Factory factory = bh.a_2.c(this);
        if (factory != null) {
            return factory;
        }
        return super.getDefaultViewModelProviderFactory();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // Passes on a first attach or a re-attach to the same activity as the existing wrapper.
        qg.a_2.b(contextWrapper == null || e_2.b(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should" + " not be retained.");
        injectIfNeeded();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        injectIfNeeded();
    }

    public final void injectIfNeeded() {
        // The wrapper is created once, and injection happens in the same step. The casts require a
        // SimpleFragmentInjector and an InjectedSimpleFragment.
        if (contextWrapper == null) {
            Context context = super.getContext();
            contextWrapper = new f_2(context, this);
            ((SimpleFragmentInjector) f()).inject((InjectedSimpleFragment) this);
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return LayoutInflater.from(new f_2(inflater, this));
    }
}
