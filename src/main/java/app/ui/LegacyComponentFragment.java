/*
 * Adds lazy Dagger Hilt component management to BaseFragment subclasses and injects them once
 * through LegacyFragmentInjector as a LegacyFragmentTarget. First attach builds a context wrapper
 * from BaseFragment's context and then performs injection. Inflaters are rewrapped on every call.
 * ViewModels come from Hilt's factory when one is available, otherwise from BaseFragment's
 * default.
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
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

/**
 * Sets up the same per-fragment component on top of BaseFragment. Injection happens once, on first
 * attach, and getContext() returns the wrapper while attached.
 */
public abstract class LegacyComponentFragment extends BaseFragment implements GeneratedComponentManager<Object> {
    /**
     * Built at most once; after the first build, the volatile read in generatedComponent skips the
     * lock.
     */
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    /**
     * Null until first attach and never reset, which lets injectOnce inject a single time.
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
        // Unlike the other component base classes here, a null super context, before attach or
        // after detach, yields null instead of the stored wrapper.
        if (super.getContext() == null) return null;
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
        // Throws if the fragment is attached to a different activity than the one its wrapper came
        // from.
        Preconditions.checkState(
                wrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        injectOnce();
    }

    @Override
    @CallSuper
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        injectOnce();
    }

    /**
     * Subclasses that are not a LegacyFragmentTarget fail with ClassCastException at the inject
     * call.
     */
    private void injectOnce() {
        if (componentContext == null) {
            // super.getContext() reads BaseFragment's context directly, skipping the override
            // above that returns the wrapper.
            final Context parentContext = super.getContext();
            componentContext = new dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper(parentContext, this);
            ((LegacyFragmentInjector) generatedComponent())
                    .inject((LegacyFragmentTarget) this);
        }
    }

    @NonNull
    @Override
    public LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
        LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
        return LayoutInflater.from(new dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper(result, this));
    }

}
