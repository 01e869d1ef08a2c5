/*
 * Gives a Material bottom-sheet dialog fragment Hilt field injection. Both onAttach overloads call
 * injectIfNecessary, which wraps the host context once and has the lazily created fragment
 * component inject this instance. After that, getContext and onGetLayoutInflater hand out the
 * wrapped context, so inflated views and view models resolve through the same component. The
 * component manager is built once under componentLock, and onAttach(Activity) refuses to attach
 * again to a different activity.
 */
package app.bottomsheet;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public abstract class BaseHiltBottomSheetFragment extends BottomSheetDialogFragment implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    public ContextWrapper contextWrapper;

    /**
     * Volatile so that the unlocked first null check in generatedComponent sees a fully built
     * manager when another thread has published it.
     */
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
    public final Object componentLock = new Object();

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
    public Context getContext() {
        // Returns null until injectIfNecessary has run during attach; it never returns the
        // unwrapped host context.
        return this.contextWrapper;
    }

    @Override // androidx.lifecycle.HasDefaultViewModelProviderFactory
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory wins whenever one exists, and the framework default is only the fallback.
        ViewModelProvider.Factory delegateFactory = dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this);
        if (delegateFactory != null) {
            return delegateFactory;
        }
        return super.getDefaultViewModelProviderFactory();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        injectIfNecessary();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        return LayoutInflater.from(new dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper(inflater, this));
    }

    public final void injectIfNecessary() {
        // A non-null contextWrapper doubles as the already-injected flag, so calling this from
        // both onAttach overloads injects only once.
        if (contextWrapper == null) {
            Context superContext = super.getContext();
            contextWrapper = new dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper(superContext, this);
            ((FragmentComponent) generatedComponent()).injectFragmentComponent((WebFragment) this);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper2 = contextWrapper;
        // The check passes on the first attach, while the wrapper is still null, or when the
        // wrapper's activity is this same activity; otherwise it throws IllegalStateException.
        dagger.hilt.internal.Preconditions.checkState(contextWrapper2 == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(contextWrapper2) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectIfNecessary();
    }
}
