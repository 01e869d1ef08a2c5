/*
 * Adds Hilt field injection to a plain Fragment subclass. On the first attach, initInjector wraps
 * the host context in a FragmentContextWrapper and injects the instance through the generated
 * component, cast to TeamMemberFragmentInjector, with this passed as an
 * ExhibitorTeamMemberFragment. The component manager is created lazily and only once. getContext
 * returns the wrapper, and ViewModel factories and layout inflaters come from Hilt.
 */
package app.callbacks;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class HiltFragment extends Fragment implements GeneratedComponentManager<Object> {
    // Context wrapper returned by getContext()
    public ContextWrapper baseContext;
    // Lazily created and cached Hilt-generated component manager
    public volatile FragmentComponentManager componentManager;

    // the lock for the component manager
    public final Object componentLock = new Object();


    /**
     * Returns the generated component, creating the component manager on first use
     */
    @Override
    public final Object generatedComponent() {
        // The volatile field plus a second check under componentLock means at most one manager is
        // created, even when threads race on first use.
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
        // Null before the first onAttach, since only initInjector assigns it.
        return baseContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory factory =
                DefaultViewModelFactories.getFragmentFactory(this);
        // Falls back to the Fragment default when Hilt provides no factory.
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
        // Inflated views get a context wrapper tied to this fragment instead of the raw host
        // context.
        return LayoutInflater.from(new ViewComponentManager.FragmentContextWrapper(inflater, this));
    }

    public final void initInjector() {
        // The guard makes repeated attaches skip injection; the cast requires the instance to be
        // an ExhibitorTeamMemberFragment.
        if (baseContext == null) {
            Context injectedContext = super.getContext();
            baseContext = new ViewComponentManager.FragmentContextWrapper(injectedContext, this);
            ((TeamMemberFragmentInjector) generatedComponent()).inject((ExhibitorTeamMemberFragment) this);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = baseContext;
        // Reattaching is accepted only for the activity the stored wrapper already holds; any
        // other activity fails this check before injection is reached.
        Preconditions.checkState(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        initInjector();
    }
}
