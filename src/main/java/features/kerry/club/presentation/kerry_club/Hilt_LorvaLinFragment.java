/*
 * Base fragment that connects a data-binding fragment to Hilt's fragment component. On attach it
 * wraps the host context and injects its members once through KerryClubFragmentInjector. The
 * component manager is created lazily under a lock and backs generatedComponent(). getContext()
 * and onGetLayoutInflater() hand out this fragment's context wrapper, so views inflated here see
 * it. The default ViewModel factory is wrapped by Hilt's fragment factory.
 */
package features.kerry.club.presentation.kerry_club;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import injection.KerryClubFragmentInjector;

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

public abstract class Hilt_LorvaLinFragment<T extends ViewDataBinding, VM extends ViewModel> extends BaseFragment<T, VM> implements GeneratedComponentManagerHolder {

  /** The component manager of this fragment, created lazily. */
  private volatile FragmentComponentManager componentManager;

  /** A lock for the componentManager */
  private final Object componentLock = new Object();

  /** A boolean to check if the component has already been injected. */
  private boolean injected = false;

  /**
   * Read from the base Context together with the wrapper; lets getContext() return the wrapper
   * even when the base Context is null.
   */
  private boolean hasBaseContext;

  /** A wrapper of the base Context. */
  private ContextWrapper contextWrapper;

  /**
   * Builds the wrapper once; later calls, including those from getContext(), reuse it. The flag is
   * read in the same step, so getContext() can still choose what to return once the host context
   * is gone.
   */
  private void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      hasBaseContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  /**
   * Double-checked locking: the volatile read skips the lock once the manager exists, and the
   * second check inside the lock keeps two threads from each creating one.
   */
  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Overridable hook; componentManager() calls it at most once per fragment.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  /**
   * The flag makes repeated onAttach calls inject only the first time. generatedComponent() must
   * resolve to a component implementing KerryClubFragmentInjector, or the cast throws
   * ClassCastException.
   */
  protected void inject() {
    if (!injected) {
      injected = true;
      ((KerryClubFragmentInjector) generatedComponent()).injectFragment((LorvaLinFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // A wrapper left from an earlier attach must belong to this same activity; re-attaching to a
    // different activity fails the state check.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    inject();
  }

  Hilt_LorvaLinFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  public Context getContext() {
    // Before the first attach there is no wrapper and the flag is false, so null is returned
    // instead of a wrapper around a null context.
    if (super.getContext() == null && !hasBaseContext) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The superclass factory is passed to Hilt's fragment factory, which keeps it as its delegate.
    return DefaultViewModelFactories.getFragmentFactory(
      this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    // Cloning keeps the parent inflater's settings but swaps in a wrapper tied to this fragment,
    // so views inflated here can reach the fragment component.
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);

    // Clone the inflater into the component manager's context
    return inflater.cloneInContext(
        FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
