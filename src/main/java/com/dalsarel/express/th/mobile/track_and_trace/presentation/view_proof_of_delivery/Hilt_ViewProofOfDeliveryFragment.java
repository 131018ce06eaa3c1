/*
 * Base class that plugs Hilt dependency injection into the lifecycle of a data-binding fragment.
 * On each attach, it wraps the host context in a component-aware ContextWrapper, then has the
 * fragment's component inject the concrete ViewProofOfDeliveryFragment once. Afterwards,
 * getContext and onGetLayoutInflater hand out that wrapped context, and the default ViewModel
 * factory is routed through Hilt. All these paths share one component manager, which is created
 * lazily on first use.
 */
package com.dalsarel.express.th.mobile.track_and_trace.presentation.view_proof_of_delivery;

import dagger.hilt.android.flags.FragmentGetContextFix;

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

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_ViewProofOfDeliveryFragment<T extends ViewDataBinding, VM extends ViewModel> extends BaseFragment<T, VM> implements GeneratedComponentManager {
  private ContextWrapper componentContext;

  /**
   * Set only when the wrapper is first built, so it can be true only once componentContext exists;
   * when true, getContext keeps returning the wrapper after the host context goes away.
   */
  private boolean disableGetContextFix;

  /**
   * Built at most once by the double-checked lock in componentManager; volatile so another thread
   * never sees a half-built manager.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentLock = new Object();

  /**
   * Makes inject a no-op after the first attach, so fields are not injected again when the
   * fragment re-attaches.
   */
  private boolean injected = false;

  // Wraps the host context once so that injection can use the fragment's component
  private void ensureComponentContext() {
    if (this.componentContext == null) {
      this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // The null check above skips this line too, so the flag is fixed from the first attach for
      // the fragment's lifetime.
      this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * inject casts this component to the fragment's component interface to reach its injection
   * method.
   */
  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Overridable hook; componentManager calls it at most once per instance.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  // Injects the fragment's dependencies only on the first attach
  protected void inject() {
    if (!injected) {
      // Flipped before the injection call, so any later attach skips injection even if this call
      // fails.
      injected = true;
      ((ViewProofOfDeliveryFragmentComponent) generatedComponent()).injectViewProofOfDeliveryFragment(((ViewProofOfDeliveryFragment) UnsafeCasts.unsafeCast(this)));
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = componentContext;
    // A re-attach is allowed only to the same activity the wrapper was built from; otherwise
    // checkState throws, since the wrapper and injected objects would still belong to the old
    // activity.
    Preconditions.checkState(contextWrapper == null ||
        FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureComponentContext();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // Same steps as the Activity overload, but without the same-activity check.
    ensureComponentContext();
    inject();
  }

  Hilt_ViewProofOfDeliveryFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  public Context getContext() {
    // Before the first attach, or after detach with the fix enabled, this returns null like a
    // plain fragment; otherwise it returns the wrapper built on first attach.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    ensureComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the base factory, so ViewModels obtained through the default factory can be built by
    // Hilt.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Inflates through a component-aware wrapper, so views inflated for this fragment can be
    // injected from its component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
