/*
 * Brings Hilt injection to NewUpdateInformationSuccessFragment, which sits on a bottom-sheet
 * dialog base rather than the plain fragment base. On attach it wraps the host context once,
 * lazily creates one FragmentComponentManager, and lets the component, cast to
 * NewUpdateInformationSuccessFragmentInjector, inject the concrete fragment a single time. The
 * wrapper backs getContext and the cloned inflater, and the view-model factory goes through Hilt's
 * fragment defaults.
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

import co.th.common.base_class.BaseBottomSheetDialogFragment;

public abstract class Hilt_NewUpdateInformationSuccessFragment<T extends ViewDataBinding, VM extends ViewModel> extends BaseBottomSheetDialogFragment<T, VM>
    implements GeneratedComponentManager {
  /**
   * Built once by initContext; detach and reattach keep this same wrapper.
   */
  private ContextWrapper contextWrapper;

  private boolean contextReady;

  /**
   * Read lock-free, so it must be volatile for the double-checked creation below.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentLock = new Object();

  private boolean injected = false;

  private void initContext() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Cached once; getContext uses it to decide what to return after detach.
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
          // Runs at most once per instance because of the second null check inside the lock.
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // Fails when the kept wrapper belongs to a different activity, since the wrapper is never
    // rebuilt for a new host.
    Preconditions.checkState(wrapper == null
        || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContext();
    inject();
  }

  protected void inject() {
    if (!injected) {
      // Set first, so a failed injection is not attempted again, and the two attach overloads
      // inject only once.
      injected = true;
      NewUpdateInformationSuccessFragmentInjector injector = (NewUpdateInformationSuccessFragmentInjector) generatedComponent();
      // This cast fails unless the object is a NewUpdateInformationSuccessFragment.
      NewUpdateInformationSuccessFragment unsafeCasted = (NewUpdateInformationSuccessFragment) UnsafeCasts.unsafeCast(this);
      injector.inject(unsafeCasted);
    }
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // Repeat calls here are no-ops once the wrapper exists and injection has run.
    initContext();
    inject();
  }

  Hilt_NewUpdateInformationSuccessFragment(int layoutResId) {
    // Package-private, so only subclasses in this package can extend it; the id goes straight to
    // the bottom-sheet base.
    super(layoutResId);
  }

  @Override
  public Context getContext() {
    // Once detached, only hand out the wrapped context when the fix is disabled
    if (super.getContext() == null && !contextReady) {
      // contextReady is false until the first initContext, so this returns null before attach.
      return null;
    }
    initContext();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's factory takes the view models it knows and delegates the rest to the superclass
    // factory.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle bundle) {
    LayoutInflater inflater = super.onGetLayoutInflater(bundle);
    // The clone's context is wrapped with this fragment, so inflated views can reach the fragment
    // from their context.
    LayoutInflater cloned = inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    return cloned;
  }
}
