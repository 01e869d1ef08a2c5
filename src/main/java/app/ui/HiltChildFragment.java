/*
 * Fragment base that builds its FragmentComponentManager once, under a lock, and injects itself on
 * the first onAttach of either overload. injectIfNeeded creates the FragmentContextWrapper before
 * injecting, and once that field is non-null, later attaches do not inject again. getContext hands
 * out the wrapper, so it returns null until the fragment is attached. The inflater and the default
 * view-model factory also go through Hilt's helpers.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

/**
 * Fragment base whose injection goes through ActivityInjector, so generatedComponent() must return one.
 */
public abstract class HiltChildFragment extends Fragment implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    /**
     * Volatile, so a thread that skips the lock still sees a fully built manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public ContextWrapper contextWrapper;

    @Override
    public final Object generatedComponent() {
        // The first check skips the lock once the manager exists; the second, under componentLock,
        // stops two racing threads from each creating a manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public Context getContext() {
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The framework default is used only when DefaultViewModelFactories.getFragmentFactory returns null.
        ViewModelProvider.Factory factory = dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this);
        if (factory != null) {
            return factory;
        }
        return super.getDefaultViewModelProviderFactory();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // Holds on a first attach, or when FragmentComponentManager.findActivity maps the existing wrapper to this same activity.
        dagger.hilt.internal.Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should" + " not be retained.");
        injectIfNeeded();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        injectIfNeeded();
    }

    /**
     * Idempotent: only the first call, while contextWrapper is null, wraps and injects. Casting
     * this to ActivityComponent throws ClassCastException unless the concrete subclass implements
     * it.
     */
    public final void injectIfNeeded() {
        if (contextWrapper == null) {
            // super.getContext is required because this class's getContext returns contextWrapper,
            // which is still null here.
            Context context = super.getContext();
            contextWrapper = new FragmentContextWrapper(context, this);
            ((ActivityInjector) generatedComponent()).inject((ActivityComponent) this);
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return LayoutInflater.from(new FragmentContextWrapper(inflater, this));
    }
}
