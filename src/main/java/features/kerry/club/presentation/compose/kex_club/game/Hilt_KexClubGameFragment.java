/*
 * Supplies Hilt wiring for a data-bound fragment. On attach it builds a component-aware context
 * wrapper once and then injects the concrete KexClubGameFragment through
 * KexClubGameFragmentInjector, using a component manager that is built lazily under componentLock.
 * getContext, onGetLayoutInflater and the ViewModel factory all rely on that wrapper or on the
 * component. Flags held on the instance make repeated attaches reuse the first wrapper and skip
 * injection.
 */
package features.kerry.club.presentation.compose.kex_club.game;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import kexclub.screens.KexClubGameFragmentInjector;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import co.th.common.base_class.BaseFragment;

public abstract class Hilt_KexClubGameFragment<T extends ViewDataBinding, VM extends ViewModel> extends BaseFragment<T, VM> implements GeneratedComponentManager {
  private ContextWrapper componentContext;
  private boolean contextChecked;
  private volatile FragmentComponentManager componentManager;
  private final Object componentLock;
  private boolean injected;
  
  /**
   * Unlike field initializers, these assignments run after super(layoutRes) returns, so
   * componentLock and injected are unset during the BaseFragment constructor.
   */
  Hilt_KexClubGameFragment(int layoutRes) {
    super(layoutRes);
    this.componentLock = new Object();
    this.injected = false;
  }
  
  private void ensureContextWrapper() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Set once, next to the wrapper; getContext treats a disabled fix as permission to keep
      // returning the cached wrapper after detach.
      contextChecked = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }
  
  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }
  
  // Lazily created with double-checked locking
  public final FragmentComponentManager componentManager() {
    if (this.componentManager == null) {
      // The second null check inside the lock stops two threads from each building a manager.
      synchronized (componentLock) {
        if (this.componentManager == null) {
          this.componentManager = createComponentManager();
        }
      } 
    } 
    return this.componentManager;
  }
  
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }
  
  protected void injectFragment() {
    if (!this.injected) {
      // Set before injecting, so both onAttach overloads can call this while injection happens at
      // most once per instance.
      this.injected = true;
      KexClubGameFragment fragment = (KexClubGameFragment) UnsafeCasts.unsafeCast(this);
      ((KexClubGameFragmentInjector) generatedComponent()).inject(fragment);
    } 
  }
  
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = this.componentContext;
    // Passes when no wrapper exists yet; otherwise the activity found from the cached wrapper must
    // equal the attaching one.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    injectFragment();
  }
  
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    injectFragment();
  }
  
  @Override
  public Context getContext() {
    // Returns null until the first attach, because contextChecked starts false and
    // super.getContext() is null.
    if (super.getContext() == null && !this.contextChecked) {
      return null;
    }
    ensureContextWrapper();
    return componentContext;
  }
  
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
  
  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The cloned inflater gives inflated views the component-aware wrapper as their context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
