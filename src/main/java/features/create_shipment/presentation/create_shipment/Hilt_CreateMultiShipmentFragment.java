/*
 * Adds Hilt member injection and a fragment-scoped context to BaseFragment for its subclass. Both
 * onAttach overloads create a ContextWrapper once and call injectIfNeeded. That method asks the
 * lazily built FragmentComponentManager for its component and casts it to
 * CreateMultiShipmentFragmentInjector. getContext and onGetLayoutInflater then hand out contexts
 * wrapped by FragmentComponentManager instead of the bare host context.
 */
package features.create_shipment.presentation.create_shipment;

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

import app.brilario.CreateMultiShipmentFragmentInjector;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * Base fragment whose members are injected in the {@link #onAttach(Context)} callback instead of
 * at constructor time.
 */
public abstract class Hilt_CreateMultiShipmentFragment<T extends ViewDataBinding, VM extends ViewModel>
    extends BaseFragment<T, VM> implements GeneratedComponentManager {
  /**
   * Created once and reused on later attaches; onAttach(Activity) checks that a reattach resolves
   * to the same activity.
   */
  private ContextWrapper contextWrapper;
  /**
   * Captured from FragmentGetContextFix when the wrapper is created; when true, getContext returns
   * the cached wrapper even while the fragment has no host context.
   */
  private boolean parentContextAvailable;
  /**
   * Declared volatile so the first, unlocked null check in componentManager never sees a partly
   * constructed manager.
   */
  private volatile FragmentComponentManager componentManager;
  private final Object componentManagerLock = new Object();
  /**
   * Never cleared, so injection happens at most once per instance, even across detach and
   * reattach.
   */
  private boolean injected = false;

  Hilt_CreateMultiShipmentFragment(int contentLayoutId) {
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
    // With no host context and the flag false, which is always the case before the first attach,
    // null is returned and no wrapper is built.
    if (super.getContext() == null && !parentContextAvailable) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The inherited factory is handed to DefaultViewModelFactories, which builds the fragment's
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
    // The cloned inflater carries a wrapped context, so views inflated by this fragment receive it
    // instead of the original inflater's context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  protected void injectIfNeeded() {
    // Members are injected only on the first attach.
    if (!injected) {
      // Setting the flag first makes any re-entrant call a no-op. The cast throws
      // ClassCastException if the component does not implement
      // CreateMultiShipmentFragmentInjector.
      injected = true;
      ((CreateMultiShipmentFragmentInjector) this.generatedComponent()).injectCreateMultiShipmentFragment(UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // A second attach must reach the same activity through the cached wrapper; otherwise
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
    // Uses componentManager(), so the manager is built lazily, on the first call to this or to
    // injectIfNeeded.
    return componentManager().generatedComponent();
  }
}
