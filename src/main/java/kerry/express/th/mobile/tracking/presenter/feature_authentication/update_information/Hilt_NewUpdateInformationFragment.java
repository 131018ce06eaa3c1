/*
 * Gives NewUpdateInformationFragment its Hilt injection. Attach builds one context wrapper, a
 * FragmentComponentManager is created lazily under double-checked locking, and its component, cast
 * to NewUpdateInformationFragmentInjector, injects the concrete fragment once. getContext and the
 * cloned inflater reuse the wrapper, and view models come through Hilt's fragment factory backed
 * by the superclass default.
 */
package kerry.express.th.mobile.tracking.presenter.feature_authentication.update_information;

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

public abstract class Hilt_NewUpdateInformationFragment<T extends ViewDataBinding, VM extends ViewModel> extends BaseFragment<T, VM>
    implements GeneratedComponentManager {
  /**
   * Created on the first attach and never cleared, which is why reattaching to another activity is
   * rejected.
   */
  private ContextWrapper contextWrapper;

  private boolean contextReady;

  /**
   * Volatile so the unlocked null check in getComponentManager sees a fully built manager.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentLock = new Object();

  private boolean injected = false;

  private void initContext() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Evaluated against the base context once, together with wrapper creation.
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
      // Marked before the injector runs, so a later attach will not repeat a failed injection.
      injected = true;
      NewUpdateInformationFragmentInjector injector = (NewUpdateInformationFragmentInjector) generatedComponent();
      // Requires this object to really be a NewUpdateInformationFragment; otherwise the cast fails
      // before injection.
      NewUpdateInformationFragment unsafeCasted = (NewUpdateInformationFragment) UnsafeCasts.unsafeCast(this);
      injector.inject(unsafeCasted);
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // Allowed only when no wrapper exists yet or the wrapper already points at this activity.
    Preconditions.checkState(wrapper == null
        || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContext();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // If the other overload already ran, both calls here find their work done and return without
    // effect.
    initContext();
    inject();
  }

  Hilt_NewUpdateInformationFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  public Context getContext() {
    // Once detached, only hand out the wrapped context when the fix is disabled
    if (super.getContext() == null && !contextReady) {
      // Before the first attach contextReady is false, so the caller receives null.
      return null;
    }
    initContext();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt view models are built by Hilt's factory; others fall through to the superclass factory.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle bundle) {
    LayoutInflater inflater = super.onGetLayoutInflater(bundle);
    // Inflated views get a context tied to this fragment, so they can reach it from their context.
    LayoutInflater cloned = inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    return cloned;
  }
}
