/*
 * Attaches a per-fragment Dagger Hilt component to a fragment and injects it once as a
 * SessionTabsFragment through FragmentInjector. The first onAttach wraps the host context, stores
 * the wrapper as the value getContext returns, and triggers injection; later attaches skip that
 * step. Layout inflaters are rebuilt around a Hilt context wrapper, and the default ViewModel
 * factory comes from Hilt when one exists.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class ComponentFragment extends Fragment implements GeneratedComponentManager<Object> {

    /**
     * Created on the first generatedComponent call. Volatile plus the synchronized second null
     * check means only one manager is built, even under concurrent calls.
     */
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Doubles as the injected flag: ensureInjected injects only while it is null, and it is never
     * cleared.
     */
    public ContextWrapper componentContext;

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    @Nullable
    public Context getContext() {
        // Returns the wrapper rather than the host context, so before the first attach this is
        // null.
        return componentContext;
    }

    @Override
    @CallSuper
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory resolved = dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this);
        if (resolved != null) return resolved;
        return super.getDefaultViewModelProviderFactory();
    }

    @SuppressWarnings("deprecation")
    @Override
    @CallSuper
    public void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = componentContext;
        // Re-attaching to a different activity fails this check. The first attach passes since no
        // wrapper exists yet.
        Preconditions.checkState(
                wrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        ensureInjected();
    }

    @Override
    @CallSuper
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        ensureInjected();
    }

    /**
     * The cast means only a SessionTabsFragment can attach without a ClassCastException.
     */
    public final void ensureInjected() {
        if (componentContext == null) {
            final Context parentContext = super.getContext();
            componentContext = new dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper(parentContext, this);
            ((FragmentInjector) generatedComponent()).inject((SessionTabsFragment) this);
        }
    }

    @NonNull
    @Override
    public LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
        LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
        return LayoutInflater.from(new dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper(result, this));
    }
}
