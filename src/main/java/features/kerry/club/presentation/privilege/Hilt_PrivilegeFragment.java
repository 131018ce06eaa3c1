/*
 * Base fragment that connects a data-binding privilege fragment to Hilt's fragment component. On
 * attach it wraps the host context and injects members once through PrivilegeFragmentInjector. A
 * lazily created, lock-guarded component manager provides the component. getContext() and the
 * layout inflater both expose the fragment's context wrapper. ViewModel creation goes through
 * Hilt's fragment factory with the superclass factory as delegate.
 */
package features.kerry.club.presentation.privilege;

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

public abstract class Hilt_PrivilegeFragment<T extends ViewDataBinding, VM extends ViewModel> extends BaseFragment<T, VM> implements GeneratedComponentManagerHolder {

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
   * Created on the first attach or getContext() call after attach; the fix flag is captured
   * alongside it for getContext()'s null decision.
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
   * The volatile read skips locking once set; re-checking inside the lock means only one manager
   * is ever assigned.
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
   * Subclasses may override this; it runs at most once, from componentManager().
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  /**
   * Only the first attach injects. The component must implement PrivilegeFragmentInjector and this
   * object must be a PrivilegeFragment, or the casts fail.
   */
  protected void inject() {
    if (!injected) {
      injected = true;
      ((PrivilegeFragmentInjector) generatedComponent()).injectFragment((PrivilegeFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // A second attach must target the activity the existing wrapper was built for; a different
    // activity fails the check.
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

  Hilt_PrivilegeFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  public Context getContext() {
    // With no host context and the flag false, null is returned rather than wrapping null; after
    // ensureContextWrapper() sets the flag, the wrapper may be returned even without a host.
    if (super.getContext() == null && !hasBaseContext) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(
      this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    // The cloned inflater shares the original's configuration but uses the fragment's wrapper, so
    // injected views get the fragment component.
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);

    // Clone the inflater into the component manager's context
    return inflater.cloneInContext(
        FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
