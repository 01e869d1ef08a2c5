/*
 * Fragment base that injects itself through a PlainFragmentInjector component on first attach and
 * then exposes a Hilt-wrapped context. generatedComponent creates a single
 * FragmentComponentManager on demand, and every later call reuses it. Both onAttach overloads go
 * to injectIfNeeded, which sets contextWrapper before injecting, so a repeated attach does
 * nothing. Until then getContext returns null, since all it returns is the wrapper field.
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

public abstract class HiltPlainFragment extends Fragment implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public ContextWrapper contextWrapper;

    @Override
    public final Object generatedComponent() {
        // Double-checked locking on a volatile field. At most one manager is built, even if generatedComponent()
        // races.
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
        // A non-null factory from DefaultViewModelFactories.getFragmentFactory replaces the framework default.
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
        // A first attach or a reattach to the same activity passes; a different activity makes
        // checkState throw IllegalStateException.
        dagger.hilt.internal.Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should" + " not be retained.");
        // Runs after the check, so a mismatched reattach throws before injectIfNeeded is reached.
        injectIfNeeded();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        injectIfNeeded();
    }

    private void injectIfNeeded() {
        // Injects once per instance. The casts need generatedComponent() to be a PlainFragmentInjector and this an
        // InjectedPlainFragment.
        if (contextWrapper == null) {
            // super.getContext is used because this class's own getContext returns contextWrapper,
            // which is still null here.
            Context context = super.getContext();
            contextWrapper = new FragmentContextWrapper(context, this);
            ((PlainFragmentInjector) generatedComponent()).inject((InjectedPlainFragment) this);
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // A new FragmentContextWrapper around the framework inflater on each call gives views
        // inflated by this fragment its wrapped context.
        return LayoutInflater.from(new FragmentContextWrapper(inflater, this));
    }
}
