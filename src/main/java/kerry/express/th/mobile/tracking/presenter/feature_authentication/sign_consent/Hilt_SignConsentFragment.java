/*
 * Gives SignConsentFragment its Hilt injection. On attach it wraps the host context once, lazily
 * builds a single FragmentComponentManager, and has that component inject the concrete fragment
 * one time. getContext and the layout inflater then hand out the wrapper, and the view-model
 * factory goes through Hilt's fragment defaults.
 */
package kerry.express.th.mobile.tracking.presenter.feature_authentication.sign_consent;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import co.th.common.base_class.BaseFragment;

public abstract class Hilt_SignConsentFragment<T extends ViewDataBinding, VM extends ViewModel> extends BaseFragment<T, VM>
    implements GeneratedComponentManager {
  /**
   * Built once by initContext and never reset, so a later attach keeps the first wrapper.
   */
  private ContextWrapper contextWrapper;

  private boolean contextReady;

  /**
   * Volatile together with componentLock makes the lazy creation below double-checked and visible
   * across threads.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentLock = new Object();

  private boolean injected = false;

  private void initContext() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Read from the base context only when the wrapper is first built, not on later calls.
      contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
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
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  protected void inject() {
    if (!injected) {
      // Set before injecting, so a failed injection is not retried, and the two onAttach overloads
      // inject only once between them.
      injected = true;
      // Fails with a cast error unless the component implements SignConsentFragmentInjector; the
      // next line likewise requires this object to be a SignConsentFragment.
      SignConsentFragmentInjector injector = (SignConsentFragmentInjector) generatedComponent();
      SignConsentFragment unsafeCasted = (SignConsentFragment) UnsafeCasts.unsafeCast(this);
      injector.inject(unsafeCasted);
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // A repeat attach must come from the activity the kept wrapper was built for; any other
    // activity fails this check because the wrapper is never rebuilt.
    Preconditions.checkState(wrapper == null
        || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContext();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initContext();
    inject();
  }

  Hilt_SignConsentFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  public Context getContext() {
    // Once detached, only hand out the wrapped context when the fix is disabled
    if (super.getContext() == null && !contextReady) {
      // Before the first attach contextReady is still false, so callers get null here instead of a
      // wrapper around no context.
      return null;
    }
    initContext();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle bundle) {
    LayoutInflater inflater = super.onGetLayoutInflater(bundle);
    // Cloning with a fragment-bound wrapper lets views inflated through this inflater reach this
    // fragment from their context.
    LayoutInflater cloned = inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    return cloned;
  }
}
