/*
 * Adds Hilt field injection to a BaseFragment subclass. On attach, initInjector wraps the host
 * context in a FragmentContextWrapper and injects the instance through the generated component,
 * cast to FragmentInjector, with this passed as an ExhibitorInfoFragment. The component manager is
 * built once, on first demand. getContext hands out the wrapper, and ViewModel factories and
 * layout inflaters are routed through Hilt.
 */
package app.callbacks;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.ui.BaseFragment;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class HiltBaseFragment extends BaseFragment implements GeneratedComponentManager<Object> {
    // Context wrapper returned by getContext()
    public ContextWrapper baseContext;
    // Lazily created and cached Hilt-generated component manager
    public volatile FragmentComponentManager componentManager;

    // the lock for the component manager
    public final Object componentLock = new Object();


    /**
     * Both onAttach overloads call this; the null check makes injection run once per instance, and
     * the cast requires the instance to be an ExhibitorInfoFragment.
     */
    private void initInjector() {
        if (baseContext == null) {
            Context injectedContext = super.getContext();
            baseContext = new ViewComponentManager.FragmentContextWrapper(injectedContext, this);
            ((FragmentInjector) generatedComponent()).inject((ExhibitorInfoFragment) this);

        }
    }

    /**
     * Returns the generated component, creating the component manager on first use
     */
    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field lets the unlocked read see a fully built
        // manager, and the second check under componentLock stops two racing threads from each
        // creating one.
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
        // Returns null until onAttach has run initInjector, since only that method sets the
        // wrapper.
        return baseContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory factory =
                DefaultViewModelFactories.getFragmentFactory(this);
        // Uses the Hilt factory when one is available, otherwise the default from the superclass.
        return factory != null ? factory : super.getDefaultViewModelProviderFactory();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initInjector();
    }


    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through this inflater receive a context wrapper bound to this fragment.
        return LayoutInflater.from(new ViewComponentManager.FragmentContextWrapper(inflater, this));
    }


    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = baseContext;
        // A repeated attach must come from the same activity the stored wrapper already points at;
        // any other activity fails this check with the given message.
        Preconditions.checkState(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        initInjector();
    }
}
