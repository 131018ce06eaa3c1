/*
 * Provides the injection wiring for the identity-verification dialog, which subclasses this class.
 * On attach it builds a context wrapper around the host context and then injects the dialog once
 * through a lazily created, cached component manager. getContext hands out that wrapper, and the
 * layout inflater and default ViewModel factory are routed through the same component. The wrapper
 * must exist before injection runs, and it stays tied to the first host activity.
 */
package com.dalsarel.express.th.mobile.track_and_trace.presentation.view_proof_of_delivery.dialog;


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

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import co.th.common.base_class.BaseDialogFragment;

public abstract class Hilt_VerifyIdentityDialog <T extends ViewDataBinding, VM extends ViewModel> extends BaseDialogFragment<T, VM> implements GeneratedComponentManager {
  /**
   * Created on first attach or getContext call with a context and then reused, so every later
   * caller gets the wrapper built for the first host.
   */
  private ContextWrapper contextWrapper;

  /**
   * Read once, together with the wrapper; when true, getContext skips its early null return and
   * falls through to the wrapper even while detached.
   */
  private boolean disableGetContextFix;

  // ContextWrapper初始化
  private void initContextWrapper() {
      // Only the first call builds anything, so a later attach cannot swap the wrapper;
      // onAttach(Activity) checks that the host is unchanged.
      if (contextWrapper == null) {
          contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
          disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }
  }

  /**
   * volatile so the unlocked first check in componentManager sees a fully built manager published
   * by another thread.
   */
  private volatile FragmentComponentManager componentManagerCache;

  private final Object componentManagerLock = new Object();

  /**
   * Both attach overloads call injectDependencies, and this flag makes only the first call inject.
   */
  private boolean injected = false;

  @NonNull
  @Override
  public final Object generatedComponent() {
      return componentManager().generatedComponent();
  }

  @NonNull
  public final FragmentComponentManager componentManager() {
      // Double-checked locking: the outer check avoids the lock once the manager exists, and the
      // inner check stops two racing threads from each creating one.
      if (componentManagerCache == null) {
          synchronized (componentManagerLock) {
              if (componentManagerCache == null) {
                  componentManagerCache = createComponentManager();
              }
          }
      }
      return componentManagerCache;
  }

  @NonNull
  protected FragmentComponentManager createComponentManager() {
      return new FragmentComponentManager(this);
  }

  protected void injectDependencies() {
      // The component must implement VerifyIdentityDialogInjector and this object must be a
      // VerifyIdentityDialog, or a ClassCastException is thrown here.
      if (!injected) {
          // Set before injecting so a re-entrant call during inject does not inject a second time.
          injected = true;
          ((VerifyIdentityDialogInjector) generatedComponent()).inject((VerifyIdentityDialog) UnsafeCasts.unsafeCast(this));
      }
  }

  @CallSuper
  @Override
  public void onAttach(@NonNull Activity activity) {
      super.onAttach(activity);
      ContextWrapper wrapper = contextWrapper;
      // Fails if the fragment is re-attached to a different activity than the one the existing
      // wrapper was built from.
      Preconditions.checkState(
              wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
              "onAttach called multiple times with different Context! Hilt Fragments should not"
                      + " be retained.");
      // The wrapper is set up before injection, matching the order in the Context overload.
      initContextWrapper();
      injectDependencies();
  }

  // Injection：依赖注入的入口
  @CallSuper
  @Override
  public void onAttach(@NonNull Context context) {
      super.onAttach(context);
      initContextWrapper();
      injectDependencies();
  }

  /**
   * Package-private, so only classes in this package can extend it; the layout id goes straight to
   * the base dialog.
   */
  Hilt_VerifyIdentityDialog(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  public Context getContext() {
    // While detached, it returns null like a plain fragment unless the fix flag is disabled.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  @NonNull
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The base factory is passed along so the returned factory can fall back to it.
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  // 主要是为了当前Fragment的layoutInflater能够使用hilt提供了FragmentContextWrapper
  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
      // Clones instead of modifying the base inflater, and builds a fresh wrapper on each call.
      return layoutInflater.cloneInContext(
              FragmentComponentManager.createContextWrapper(layoutInflater, this));
  }
}
