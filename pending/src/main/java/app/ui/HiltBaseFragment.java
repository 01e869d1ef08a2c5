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
 * Base fragment that creates its component manager lazily and sets up its context wrapper and
 * injection on first attach.
 */
public abstract class HiltBaseFragment extends BaseFragment implements eh.b_2<Object> {
    public volatile e_2 componentManager;
    public final Object componentLock = new Object();
    public ContextWrapper contextWrapper;

    @Override
    public final Object f() {
        // Double-checked locking. The field is volatile so other threads see the fully built
        // manager, and at most one is created per instance.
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
        // Runs only on the first attach. Later attaches keep the first wrapper and skip injection.
        // The cast needs f() to return a BaseFragmentInjector and this to be an
        // InjectedBaseFragment.
        if (contextWrapper == null) {
            Context context = super.getContext();
            contextWrapper = new f_2(context, this);
            ((BaseFragmentInjector) f()).inject((InjectedBaseFragment) this);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // The condition holds on a first attach, or when e_2.b maps the existing wrapper back to
        // this same activity.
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
        // Null until onAttach has run.
        return contextWrapper;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Every call wraps the framework inflater in a new f_2.
        return LayoutInflater.from(new f_2(inflater, this));
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The framework default is used only when bh.a_2.c returns null.
        ViewModelProvider.Factory factory = bh.a_2.c(this);
        if (factory != null) {
            return factory;
        }
        return super.getDefaultViewModelProviderFactory();
    }
}
