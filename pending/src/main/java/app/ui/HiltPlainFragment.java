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
 * Plain Fragment base with the same lazy manager and attach-time injection as the other base
 * fragments.
 */
public abstract class HiltPlainFragment extends Fragment implements eh.b_2<Object> {
    public volatile e_2 componentManager;
    public final Object componentLock = new Object();
    public ContextWrapper contextWrapper;

    @Override
    public final Object f() {
        // Double-checked locking on a volatile field. At most one manager is built, even if f()
        // races.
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
        // Returns null before the first onAttach.
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // A non-null factory from bh.a_2.c replaces the framework default.
        ViewModelProvider.Factory factory = bh.a_2.c(this);
        if (factory != null) {
            return factory;
        }
        return super.getDefaultViewModelProviderFactory();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Passes only on a first attach or when re-attached to the same activity as the existing
        // wrapper.
        ContextWrapper contextWrapper = this.contextWrapper;
        qg.a_2.b(contextWrapper == null || e_2.b(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should" + " not be retained.");
        injectIfNeeded();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        injectIfNeeded();
    }

    private void injectIfNeeded() {
        // Injects once per instance. The casts need f() to be a PlainFragmentInjector and this an
        // InjectedPlainFragment.
        if (contextWrapper == null) {
            Context context = super.getContext();
            contextWrapper = new f_2(context, this);
            ((PlainFragmentInjector) f()).inject((InjectedPlainFragment) this);
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return LayoutInflater.from(new f_2(inflater, this));
    }
}
