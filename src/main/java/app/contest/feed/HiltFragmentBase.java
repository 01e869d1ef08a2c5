/*
 * Gives InjectableFragment its Hilt setup on a plain androidx Fragment. On first attach it wraps
 * the host context in a FragmentContextWrapper and injects through a lazily built component cast
 * to FragmentInjector. getContext and onGetLayoutInflater both expose that wrapper. Injection runs
 * once, gated by baseContext being null.
 */
package app.contest.feed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

public abstract class HiltFragmentBase extends Fragment implements dagger.hilt.internal.GeneratedComponentManager<Object> {
  /**
   * Holds the wrapped context; a null value means the fragment has not been injected yet.
   */
  public ContextWrapper baseContext;
  
  public final Object componentLock = new Object();
  
  /**
   * Volatile so the lock-free fast path in generatedComponent is safe under double-checked
   * locking.
   */
  public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
  
  @Override
  public final Object generatedComponent() {
    if (this.componentManager == null) {
      synchronized (this.componentLock) {
        // The repeated null check under the lock stops two threads from creating separate
        // managers.
        if (this.componentManager == null)
          this.componentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this); 
      } 
    } 
    return this.componentManager.generatedComponent();
  }
  
  @Override
  public Context getContext() {
    // Overrides the Fragment context with the wrapper, so this is null before the first attach.
    return this.baseContext;
  }
  
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    ViewModelProvider.Factory factory = dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this);
    // The androidx Fragment default factory is used only when Hilt returns none.
    return (factory != null) ? factory : super.getDefaultViewModelProviderFactory();
  }
  
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    injectIfNeeded();
  }
  
  @Override
  public LayoutInflater onGetLayoutInflater(Bundle bundle) {
    LayoutInflater inflater = super.onGetLayoutInflater(bundle);
    return LayoutInflater.from((Context)new dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper(inflater, this));
  }
  
  public final void injectIfNeeded() {
    if (this.baseContext == null) {
      // Calls super.getContext() because this class's getContext returns the not-yet-set wrapper.
      Context context = super.getContext();
      // The following cast requires this object to be an InjectableFragment, or it throws
      // ClassCastException.
      this.baseContext = new dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper(context, this);
      ((FragmentInjector)generatedComponent()).injectFragment((InjectableFragment)this);
    } 
  }
  
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    boolean bool;
    ContextWrapper contextWrapper = this.baseContext;
    // Passes on the first attach or a reattach to the same activity; a different activity makes
    // checkState throw IllegalStateException.
    if (contextWrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(contextWrapper) == activity) {
      bool = true;
    } else {
      bool = false;
    } 
    dagger.hilt.internal.Preconditions.checkState(bool, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    injectIfNeeded();
  }
}
