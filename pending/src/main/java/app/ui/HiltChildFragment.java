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
 * Fragment base whose injection goes through ActivityInjector, so f() must return one.
 */
public abstract class HiltChildFragment extends Fragment implements eh.b_2<Object> {
    public volatile e_2 componentManager;
    public final Object componentLock = new Object();
    public ContextWrapper contextWrapper;

    @Override
    public final Object f() {
        // The volatile field plus the lock ensure one manager per instance across threads.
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
        // Null until attached.
        return contextWrapper;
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

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // Holds on a first attach, or when e_2.b maps the existing wrapper to this same activity.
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
        // Only the first attach injects. The cast requires this instance to also be an
        // ActivityComponent.
        if (contextWrapper == null) {
            Context context = super.getContext();
            contextWrapper = new f_2(context, this);
            ((ActivityInjector) f()).inject((ActivityComponent) this);
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return LayoutInflater.from(new f_2(inflater, this));
    }
}
