/*
 * Gives EstimatePriceFragment Hilt dependency injection on top of BaseFragment. The first onAttach
 * wraps the host context and injects the concrete fragment through EstimatePriceFragmentInjector,
 * using a FragmentComponentManager created once under componentLock. getContext and the layout
 * inflater then return the wrapped context, so lookups and inflated views can reach the fragment's
 * component. The default ViewModel factory is replaced with Hilt's fragment factory.
 */
package features.estimate_price.presentation;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import co.th.common.base_class.BaseFragment;

public abstract class Hilt_EstimatePriceFragment<T extends ViewDataBinding, VM extends ViewModel> extends BaseFragment<T, VM> implements GeneratedComponentManager {


  private ContextWrapper baseContextWrapper;

  private boolean retainInjectedContext;

  private volatile FragmentComponentManager componentManager;

  private final Object componentLock = new Object();

  private boolean injected = false;


  private void ensureContextWrapper() {
    if (baseContextWrapper == null) {
      // The wrapper is made from the base context, not this.getContext, because the override would
      // call back into this method.
      baseContextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      retainInjectedContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  public final FragmentComponentManager getComponentManager() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          // Only the first caller to get past the lock builds the manager; every later caller
          // returns the same instance.
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  protected void injectOnce() {
    // Setting the flag first means a second attach callback sees injection as done and skips it.
    if (!injected) {
      injected = true;
      ((EstimatePriceFragmentInjector) generatedComponent()).injectEstimatePriceFragment((EstimatePriceFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // A fragment that is kept across a configuration change would be attached to a new activity,
    // and this check rejects that case.
    Preconditions.checkState(
        this.baseContextWrapper == null
            || FragmentComponentManager.findActivity(baseContextWrapper) == activity,
        "onAttach called multiple times with different Context! "
            + "Hilt Fragments should not be retained.");
    ensureContextWrapper();
    injectOnce();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    injectOnce();
  }

  Hilt_EstimatePriceFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  public Context getContext() {
    // While detached, the result is null unless the flag set in ensureContextWrapper says to keep
    // returning the wrapper.
    if (super.getContext() == null && !retainInjectedContext) {
      return null;
    }
    ensureContextWrapper();
    return baseContextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The fragment factory wraps the base factory, which still creates view models that are not
    // injected.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated through this inflater get a context wrapped around the fragment, so they can
    // be injected from its component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
