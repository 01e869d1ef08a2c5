/*
 * Bottom-sheet fragment base that plugs into Hilt. On first attach it wraps the host context in a
 * fragment-scoped wrapper and has the generated component inject the subclass, cast to
 * AboutBottomSheet, through BottomSheetInjector. The component manager is created lazily under a
 * lock, getContext returns the wrapped context, and the inflater is rewrapped so that inflated
 * views see the fragment context.
 */
package app.bottomsheet;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.Preconditions;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class HiltBottomSheetFragment extends BottomSheetDialogFragment implements GeneratedComponentManager<Object> {
    /**
     * Null until the first attach; once set, it marks injection as done and is what getContext
     * returns.
     */
    public ContextWrapper componentContext;
    /**
     * Declared volatile so the double-checked creation in generatedComponent publishes a fully
     * built manager to other threads.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            Object lock = this.componentLock;
            synchronized (lock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }

        return this.componentManager.generatedComponent();
    }

    @Override
    public Context getContext() {
        // Returns null before the first attach, because componentContext is not set until then.
        return this.componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory factory = DefaultViewModelFactories.getFragmentFactory(this);
        // Uses the Hilt factory when one exists for this fragment, and the superclass factory
        // otherwise.
        return factory != null ? factory : super.getDefaultViewModelProviderFactory();
    }

    /**
     * Runs at most once per instance, because componentContext is set before injecting; both
     * onAttach overloads can run for a single attach. The instance must be an AboutBottomSheet, or
     * the cast fails.
     */
    private void injectIfNeeded() {
        if (this.componentContext == null) {
            // super.getContext is required here; this class's own override would return the
            // still-null componentContext.
            Context context = super.getContext();
            this.componentContext = new FragmentContextWrapper(context, this);
            ((BottomSheetInjector) this.generatedComponent()).inject((AboutBottomSheet) this);
        }

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.injectIfNeeded();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return LayoutInflater.from(new FragmentContextWrapper(inflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper context = this.componentContext;
        // Fails when a retained instance is attached to a different activity; attaching again to
        // the same activity passes, and injection is skipped.
        Preconditions.checkState(context == null || FragmentComponentManager.findActivity(context) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.injectIfNeeded();
    }
}
