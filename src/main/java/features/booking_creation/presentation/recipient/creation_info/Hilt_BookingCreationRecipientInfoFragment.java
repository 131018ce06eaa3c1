/*
 * Attaches a fragment to Hilt injection. When the fragment attaches, it wraps the host context and
 * lazily creates a FragmentComponentManager. It then casts that manager's component to
 * InfoFragmentInjector and injects BookingCreationRecipientInfoFragment. getContext and the layout
 * inflater hand out fragment-bound wrappers, and ViewModels are built through Hilt's default
 * factories. The attach steps run in a fixed order, wrapper before inject, and the injected flag
 * makes a second attach a no-op for injection.
 */
package features.booking_creation.presentation.recipient.creation_info;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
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

public abstract class Hilt_BookingCreationRecipientInfoFragment<T extends ViewDataBinding, VM extends ViewModel> extends BaseFragment<T, VM>
    implements GeneratedComponentManagerHolder {
  /**
   * Null until the first injectIfNeeded call; onAttach(Activity) reads null as "not yet attached".
   */
  private ContextWrapper contextWrapper;

  /**
   * Stores the FragmentGetContextFix flag; when false, a detached fragment's getContext yields
   * null.
   */
  private boolean contextIsInjectable;

  /**
   * Volatile so that the double-checked locking below hands other threads only a complete manager.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  /**
   * Only the first call creates a wrapper; later hosts reuse it, hence the activity check in
   * onAttach(Activity).
   */
  private void injectIfNeeded() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextIsInjectable = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  /**
   * The lock is taken only while the field is empty, and every call returns the same manager once
   * it exists.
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

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  /**
   * Because both onAttach overloads call this, the flag guards against injecting twice into one
   * instance.
   */
  protected void inject() {
    if (!injected) {
      injected = true;
      ((InfoFragmentInjector) generatedComponent()).injectInfoFragment((BookingCreationRecipientInfoFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // Throws when the stored wrapper points at a different activity than the one now attaching.
    Preconditions.checkState(
        wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    injectIfNeeded();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    injectIfNeeded();
    inject();
  }

  /**
   * Hands the layout id to BaseFragment; package-private, so only this package can subclass it.
   */
  Hilt_BookingCreationRecipientInfoFragment(int layoutId) {
    super(layoutId);
  }

  @Override
  public Context getContext() {
    // Returns null while detached unless the flag allows returning the existing wrapper.
    if (super.getContext() == null && !contextIsInjectable) {
      return null;
    }
    injectIfNeeded();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the superclass factory so Hilt can build ViewModels, falling back to the original
    // otherwise.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle bundle) {
    LayoutInflater inflater = super.onGetLayoutInflater(bundle);
    // Clones the inflater onto a fragment-bound wrapper so inflated views see this fragment's
    // component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
