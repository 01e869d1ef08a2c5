package app.bottomsheet;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import checks.Preconditions;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import components.GeneratedComponentManager;
import factories.ViewModelFactoryResolver;
import managers.ComponentContextWrapper;
import managers.ComponentManager;

/**
 * Base bottom sheet whose first attach passes this, as a RatingResult, to
 * OnResultListener.onResult.
 */
public abstract class HiltBottomSheetPanel extends BottomSheetDialogFragment implements GeneratedComponentManager<Object> {
    public ContextWrapper componentContext;
    /**
     * volatile plus the second check under the lock means only one manager is created and every
     * thread sees it.
     */
    public volatile ComponentManager componentManager;
    public final Object componentLock = new Object();

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            Object lock = this.componentLock;
            synchronized (lock) {
                if (this.componentManager == null) {
                    this.componentManager = new ComponentManager(this);
                }
            }
        }

        return this.componentManager.generatedComponent();
    }

    @Override
    public Context getContext() {
        // null until onAttach has run.
        return this.componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory factory = ViewModelFactoryResolver.resolve(this);
        // Uses the resolved factory, or the framework default when it is null.
        return factory != null ? factory : super.getDefaultViewModelProviderFactory();
    }

    private void injectIfNeeded() {
        // componentContext is set before onResult and marks the work as done. This instance must
        // be a RatingResult, or the cast fails.
        if (this.componentContext == null) {
            Context context = super.getContext();
            this.componentContext = new ComponentContextWrapper(context, this);
            ((OnResultListener) this.generatedComponent()).onResult((RatingResult) this);
        }

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Called from both attach overloads. The second call does nothing.
        this.injectIfNeeded();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views get a context wrapped with this component.
        return LayoutInflater.from(new ComponentContextWrapper(inflater, this));
    }



    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper context = this.componentContext;
        // A second attach must resolve to the same activity. Otherwise the check throws.
        Preconditions.checkState(context == null || ComponentManager.findActivity(context) == activity,
                "onAttach called multiple times with different Context!" +
                        " Hilt Fragments should not be retained.");
        this.injectIfNeeded();

    }
}
