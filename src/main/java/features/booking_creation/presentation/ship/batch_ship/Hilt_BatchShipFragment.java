/*
 * Injects the batch-ship fragment and gives it a context that reaches its dependency component. A
 * FragmentComponentManager is built on first use, and its component is cast to
 * BatchShipFragmentInjector to inject the fragment from whichever onAttach overload runs first.
 * initContextWrapper wraps the host context once, and getContext and onGetLayoutInflater hand out
 * wrappers, so lookups through the fragment's context and its inflated views reach that component.
 * The default ViewModel factory goes through Hilt's fragment factory, with the BaseFragment
 * factory beneath it.
 */
package features.booking_creation.presentation.ship.batch_ship;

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

/**
 * Base for BatchShipFragment; wraps the host context so views and getContext() see the fragment
 * component, and injects once on attach.
 */
public abstract class Hilt_BatchShipFragment<T extends ViewDataBinding, VM extends ViewModel> extends BaseFragment<T, VM>
    implements GeneratedComponentManager<Object> {
  /**
   * Volatile so the double-checked lock in getComponentManager hands other threads a fully built
   * manager.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object lock = new Object();

  /**
   * Set before the injector call, so both onAttach overloads and any later attach skip injection
   * once it has begun.
   */
  private boolean injected = false;

  private ContextWrapper contextWrapper;

  // True when the getContext() fix is disabled for this context.
  private boolean componentAttached;

  private void initContextWrapper() {
    if (contextWrapper == null) {
      // Built from the first host context and kept for the fragment's life; later calls reuse it.
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      componentAttached = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  /**
   * Built at most once: the second null check under the lock stops two threads from both creating
   * a manager.
   */
  public final FragmentComponentManager getComponentManager() {
    if (componentManager == null) {
      synchronized (lock) {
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
      injected = true;
      ((BatchShipFragmentInjector) generatedComponent()).injectBatchShipFragment(UnsafeCasts.<BatchShipFragment>unsafeCast(this));
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // The kept wrapper still points at the first activity, so a second attach to a different
    // activity fails here instead of reusing a stale wrapper and injection.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    inject();
  }

  Hilt_BatchShipFragment(int layoutResId) {
    super(layoutResId);
  }

  @Override
  public Context getContext() {
    // Without a host, null comes back unless componentAttached is true; otherwise the kept wrapper
    // is returned, built now if needed.
    if (super.getContext() == null && !componentAttached) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The cloned inflater gives inflated views a wrapped context, so their lookups also reach the
    // fragment component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
