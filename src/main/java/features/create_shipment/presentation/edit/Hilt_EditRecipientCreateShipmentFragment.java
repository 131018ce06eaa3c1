/*
 * Gives BaseFragment Hilt member injection and a fragment-scoped context for its subclass. When
 * attached, either onAttach overload creates the ContextWrapper once and calls injectIfNeeded.
 * That method casts the component of the lazily built FragmentComponentManager to
 * EditRecipientCreateShipmentFragmentInjector and injects through it. getContext and
 * onGetLayoutInflater return contexts wrapped by FragmentComponentManager in place of the host
 * context.
 */
package features.create_shipment.presentation.edit;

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

import editrecipientinjection.EditRecipientCreateShipmentFragmentInjector;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * Base fragment whose members are injected in the {@link #onAttach(Context)} callback instead of
 * at constructor time.
 */
public abstract class Hilt_EditRecipientCreateShipmentFragment<T extends ViewDataBinding, VM extends ViewModel>
    extends BaseFragment<T, VM> implements GeneratedComponentManager {
  /**
   * Assigned once by initContextWrapper and kept afterwards; onAttach(Activity) checks a reattach
   * against the activity it wraps.
   */
  private ContextWrapper contextWrapper;
  /**
   * Read from FragmentGetContextFix when the wrapper is created; when true, getContext still
   * returns the wrapper after super.getContext() has become null.
   */
  private boolean parentContextAvailable;
  /**
   * Declared volatile so the lock-free null check in componentManager only ever sees a fully
   * initialized manager.
   */
  private volatile FragmentComponentManager componentManager;
  private final Object componentManagerLock = new Object();
  /**
   * Stays true once set, so a reattached instance is not injected a second time.
   */
  private boolean injected = false;

  Hilt_EditRecipientCreateShipmentFragment(int contentLayoutId) {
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
    // Before the first attach both conditions hold, so callers get null and no wrapper is created
    // early.
    if (super.getContext() == null && !parentContextAvailable) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hands the inherited factory to DefaultViewModelFactories, which builds this fragment's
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
    // Returns a clone of the inherited inflater whose context is wrapped, so views inflated here
    // see this fragment's wrapper.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  protected void injectIfNeeded() {
    // Members are injected only on the first attach.
    if (!injected) {
      // The flag is set before the injection call, so a re-entrant call does nothing. The cast
      // throws ClassCastException if the component is not an
      // EditRecipientCreateShipmentFragmentInjector.
      injected = true;
      ((EditRecipientCreateShipmentFragmentInjector) this.generatedComponent()).injectEditRecipientCreateShipmentFragment(UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // If a wrapper already exists, it must resolve to the activity now attaching; otherwise
    // checkState throws IllegalStateException.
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
    // Goes through componentManager(), which creates the manager on first use under its lock.
    return componentManager().generatedComponent();
  }
}
