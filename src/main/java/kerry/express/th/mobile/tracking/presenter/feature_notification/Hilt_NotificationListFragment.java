/*
 * Adds Hilt dependency injection to a data-binding fragment. On attach it builds a context wrapper
 * around the host context once, then injects the fragment once through
 * NotificationListFragmentInjector, using a component that a FragmentComponentManager creates
 * lazily. getContext and onGetLayoutInflater hand out wrapped contexts, so lookups and inflated
 * views reach the fragment's component. The default view-model factory wraps the base class's
 * factory.
 */
package kerry.express.th.mobile.tracking.presenter.feature_notification;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import co.th.common.base_class.BaseFragment;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class Hilt_NotificationListFragment<T extends ViewDataBinding, VM extends ViewModel> extends BaseFragment<T, VM> implements GeneratedComponentManager<Object> {
  /**
   * Built on the first attach and kept afterwards; getContext returns it in place of the raw host
   * context.
   */
  private ContextWrapper contextWrapper;

  /**
   * When true, getContext keeps returning the wrapper after detach, even though the host context
   * is then null.
   */
  private boolean contextAvailable;

  private volatile FragmentComponentManager componentManager;

  private final Object lock = new Object();

  private boolean injected = false;

  Hilt_NotificationListFragment(@LayoutRes int layoutId) {
    super(layoutId);
  }

  @Override
  @CallSuper
  public Context getContext() {
    // Before the first attach, the host context is null and the flag is false, so this returns
    // null instead of building a wrapper around nothing.
    if (super.getContext() == null && !contextAvailable) {
      return null;
    }
    initContext();
    return contextWrapper;
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @NonNull
  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (lock) {
        if (componentManager == null) {
          // The volatile field and the lock make this create at most one manager, even when called
          // from several threads.
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  @NonNull
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  private void initContext() {
    if (contextWrapper == null) {
      contextWrapper =
        FragmentComponentManager.createContextWrapper(super.getContext(), /*fragment=*/ this);
      // Read only once, together with the wrapper, from the host context at attach time.
      contextAvailable = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((NotificationListFragmentInjector) generatedComponent()).injectNotificationListFragment(UnsafeCasts.<NotificationListFragment>unsafeCast(this));
    }
  }

  @Override
  public void onAttach(@NonNull Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // On a repeat attach the existing wrapper's activity must be the new one; attaching to a
    // different activity fails this check.
    Preconditions.checkState(
        wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContext();
    // Injection follows initContext, so the wrapper exists before any injected code asks for the
    // fragment's context.
    inject();
  }

  @Override
  @CallSuper
  public void onAttach(@NonNull Context context) {
    // Fragment's onAttach(Context) may itself call onAttach(Activity), so both overloads can run;
    // on the second pass initContext and inject do nothing.
    super.onAttach(context);
    initContext();
    inject();
  }

  @NonNull
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(
        this,
        super.getDefaultViewModelProviderFactory());
  }

  @NonNull
  @Override
  public LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Each inflater is cloned around a fresh wrapper, so views this fragment inflates resolve
    // through the fragment's component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, /*fragment=*/ this));
  }
}
