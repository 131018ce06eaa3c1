/*
 * Wires Hilt injection into BookingCreationSummaryFragment. componentManager() builds the
 * FragmentComponentManager on first use, and onAttach wraps the host context and calls
 * injectIfNeeded. After that, getContext, the inflater and the view-model factory resolve through
 * the component. The wrapper, the flags and the manager all belong to one instance.
 */
package features.booking_creation.presentation.summary;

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

/**
 * Declared with the raw GeneratedComponentManager type, so generatedComponent returns a plain
 * Object that injectIfNeeded casts to the screen's injector.
 */
public abstract class Hilt_BookingCreationSummaryFragment<T extends ViewDataBinding, VM extends ViewModel>
        extends BaseFragment<T, VM> implements GeneratedComponentManager {

  private ContextWrapper componentContext;

  /**
   * Set from FragmentGetContextFix when the wrapper is made. When true, getContext keeps returning
   * the wrapper after the fragment's own context is gone.
   */
  private boolean contextInjected;

  private volatile FragmentComponentManager fragmentComponentManager;

  private final Object fragmentComponentManagerLock = new Object();

  private boolean injected = false;

  private void initializeComponentContext() {
    if (this.componentContext == null) {
      this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      this.contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  /**
   * Double-checked locking on a private lock, so at most one manager is created even if two
   * threads make the first call together.
   */
  public final FragmentComponentManager componentManager() {
    if (fragmentComponentManager == null) {
      synchronized (fragmentComponentManagerLock) {
        if (fragmentComponentManager == null) {
          fragmentComponentManager = createComponentManager();
        }
      }
    }
    return fragmentComponentManager;
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }


  /**
   * injected flips before the cast and the injector call, so the attach overloads, which may both
   * run for one attach, reach the injector only once.
   */
  protected void injectIfNeeded() {
    if (!injected) {
      injected = true;
      ((BookingCreationSummaryFragmentInjector) generatedComponent()).injectBookingCreationSummaryFragment(
          UnsafeCasts.<BookingCreationSummaryFragment>unsafeCast(this));
    }
  }


  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Read before initializeComponentContext runs. A null wrapper on the first attach passes the
    // check, while a re-attach must come from the activity the existing wrapper was made for.
    ContextWrapper wrappedOuterContext = componentContext;
    Preconditions.checkState(
        wrappedOuterContext == null
            || FragmentComponentManager.findActivity(wrappedOuterContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments"
            + " should not be retained.");
    initializeComponentContext();
    injectIfNeeded();
  }


  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    injectIfNeeded();
  }


  Hilt_BookingCreationSummaryFragment(int layout) {
    super(layout);
  }

  @Override
  public Context getContext() {
    if (super.getContext() == null && !contextInjected) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }



  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this,
        super.getDefaultViewModelProviderFactory());
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The cloned inflater's context reaches the fragment component, which views inflated here need
    // for their own injection.
    return inflater.cloneInContext(
        FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
