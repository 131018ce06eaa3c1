/*
 * Adds Hilt member injection to BaseFragment for SelectLocationFragment. Each onAttach overload
 * builds a ContextWrapper once and calls injectIfNeeded, which casts the component of the lazily
 * created FragmentComponentManager to SelectLocationFragmentInjector. getContext and
 * onGetLayoutInflater hand out contexts wrapped by FragmentComponentManager in place of the plain
 * host context.
 */
package features.create_shipment.presentation.address;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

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

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * Base fragment whose members are injected in the {@link #onAttach(Context)} callback instead of
 * at constructor time.
 */
public abstract class Hilt_SelectLocationFragment<T extends ViewDataBinding, VM extends ViewModel>
    extends BaseFragment<T, VM> implements GeneratedComponentManager {
  /**
   * Built once by initContextWrapper and kept across later attaches; onAttach(Activity) requires
   * that a reattach uses the same activity.
   */
  private ContextWrapper contextWrapper;
  /**
   * Set from FragmentGetContextFix when the wrapper is built; when true, getContext keeps
   * returning the wrapper even while super.getContext() is null.
   */
  private boolean parentContextAvailable;
  /**
   * Declared volatile so that the unlocked read in componentManager sees a fully built manager on
   * any thread.
   */
  private volatile FragmentComponentManager componentManager;
  private final Object componentManagerLock = new Object();
  /**
   * Never reset, so a detached and reattached instance keeps its first injection.
   */
  private boolean injected = false;

  Hilt_SelectLocationFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  private void initContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      parentContextAvailable = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }


  @Override
  public Context getContext() {
    // Before the first attach there is no host context and the flag is still false, so null is
    // returned without building a wrapper.
    if (super.getContext() == null && !parentContextAvailable) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Passes the inherited factory to DefaultViewModelFactories, which builds the fragment's
    // default factory on top of it.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * Returns the component manager for this fragment, creating it on first use.
   */
  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Creates the component manager. This method can be overridden to return a different component
   * manager.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inherited inflater with a wrapped context, so views inflated through it get this
    // fragment's wrapper as their context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  protected void injectIfNeeded() {
    // Members are injected only on the first attach.
    if (!injected) {
      // The flag is set before injecting, so a re-entrant call does nothing. The cast throws
      // ClassCastException if the component is not a SelectLocationFragmentInjector.
      injected = true;
      ((SelectLocationFragmentInjector) this.generatedComponent()).injectSelectLocationFragment(UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // On a repeat attach the cached wrapper must resolve to the same activity, or checkState
    // throws IllegalStateException.
    Preconditions.checkState(
        wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be "
            + "retained.");
    initContextWrapper();
    injectIfNeeded();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    injectIfNeeded();
  }

  @Override
  public final Object generatedComponent() {
    // Goes through componentManager(), so the manager is created on demand even if this runs
    // before any attach.
    return componentManager().generatedComponent();
  }
}
