/*
 * Base class that attaches a fragment to its injection component and injects the
 * BookingCreationSenderLocationFormFragment subclass. On the first attach, the host context is
 * wrapped, and injectOnce casts the lazily created component to SenderLocationFormFragmentInjector
 * before injecting. The wrapper backs getContext, inflaters are cloned with a fragment-bound
 * context, and Hilt's default factories wrap view-model creation. The wrapper, the component
 * manager and the injected flag are shared by these paths and each is set at most once.
 */
package features.booking_creation.presentation.sender.location;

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

public abstract class Hilt_BookingCreationSenderLocationFormFragment<T extends ViewDataBinding, VM extends ViewModel> extends BaseFragment<T, VM>
    implements GeneratedComponentManager {
  /**
   * Context wrapper that is built at the first attach and kept for the life of this instance.
   */
  private ContextWrapper componentContext;

  /**
   * Set only when the wrapper is built, so it is false before the first attach and getContext
   * returns null then.
   */
  private boolean disableContextFix;

  /**
   * Volatile so that the unsynchronized first check in componentManager() sees a completely
   * initialized manager.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentLock = new Object();

  /**
   * Set before the injector runs, so re-entry or a second attach does not inject again, and a
   * failure is not retried.
   */
  private boolean injected = false;

  /**
   * Later calls change nothing, even if attached to a new host; the first host context stays
   * wrapped.
   */
  private void ensureComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }


  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public final FragmentComponentManager componentManager() {
      // Lock-free read first, then a locked recheck, so that concurrent callers share one manager
      // instead of each creating their own.
      if (this.componentManager == null) {
          synchronized (this.componentLock) {
              if (this.componentManager == null) {
                  this.componentManager = createComponentManager();
              }
          }
      }
      return this.componentManager;
  }

  /**
   * Creates the component manager. This method can be overridden to return a different component
   * manager implementation.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }
  /**
   * generatedComponent() has to implement SenderLocationFormFragmentInjector; if it does not, the
   * cast throws ClassCastException.
   */
  protected void injectOnce() {
      if (!this.injected) {
          this.injected = true;
          ((SenderLocationFormFragmentInjector)generatedComponent()).injectFragment(
              (BookingCreationSenderLocationFormFragment)UnsafeCasts.unsafeCast(this));
      }
  }

  @Override
  public void onAttach(Activity paramActivity) {
    super.onAttach(paramActivity);
    ContextWrapper contextWrapper = this.componentContext;
    // Rejects attaching to a different activity than the one the kept wrapper resolves to, by
    // throwing IllegalStateException.
    Preconditions.checkState((contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == paramActivity), "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

    ensureComponentContext();
    injectOnce();
  }
  @Override
  public void onAttach(Context paramContext) {
    super.onAttach(paramContext);
    // No activity check here. Because both steps are idempotent, it is harmless if the Activity
    // overload already ran them.
    ensureComponentContext();
    injectOnce();
  }

  /**
   * The int goes unchanged to BaseFragment. Package-private, so only same-package subclasses can
   * use it.
   */
  Hilt_BookingCreationSenderLocationFormFragment(int paramInt) {
    super(paramInt);
  }

  @Override
  public Context getContext() {
    // When the host context is null, the result is null if disableContextFix is false; otherwise
    // the earlier wrapper is returned.
    if (super.getContext() == null && !this.disableContextFix)
        return null;
    ensureComponentContext();
    return this.componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Delegates to Hilt, which builds Hilt view models with injected dependencies and passes other
    // view models to the base factory.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle paramBundle) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(paramBundle);
    // The clone's context wraps this fragment, so views inflated through it can reach the
    // fragment's component.
    return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
  }
}
