/*
 * Base for HandShakeExitDialog that wires Hilt injection into a data binding dialog fragment. On
 * attach it wraps the fragment's context once, then injects the subclass through the injector
 * reached from a lazily built FragmentComponentManager. getContext, the layout inflater and the
 * default ViewModel factory are all routed through that wrapper or Hilt's factories, so
 * dependencies resolve from the fragment component.
 */
package features.zalberio.dialog.exitDialog;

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

import co.th.common.base_class.BaseDialogFragment;

import injection.HandShakeExitDialog_GeneratedInjector;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_HandShakeExitDialog<T extends ViewDataBinding, VM extends ViewModel> extends BaseDialogFragment<T, VM> implements GeneratedComponentManagerHolder {
  private ContextWrapper componentContext;

  /**
   * True when Hilt's getContext fix is disabled. In that case getContext keeps returning the
   * wrapper even after the fragment loses its host context.
   */
  private boolean hiltContextFlag;

  /**
   * Volatile so that the double-checked creation in componentManager() publishes a fully built
   * manager to other threads.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Guards inject() so that repeated onAttach calls inject only once per instance.
   */
  private boolean injected = false;

  private void initContext() {
    // Built once per instance. Later calls, including those from getContext, reuse the same
    // wrapper.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      hiltContextFlag = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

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

  protected void inject() {
    if (!injected) {
      injected = true;
      ((HandShakeExitDialog_GeneratedInjector) generatedComponent()).injectHandShakeExitDialog((HandShakeExitDialog) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = componentContext;
    // A second attach must land in the same activity as the existing wrapper; otherwise checkState
    // fails with the given message.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    // The context must be set up before inject(), because the injector is reached through generatedComponent() on
    // the component manager.
    initContext();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initContext();
    inject();
  }

  Hilt_HandShakeExitDialog(int layoutId) {
    super(layoutId);
  }

  @Override
  public Context getContext() {
    // Without a host context this returns null, as a plain fragment would. The exception is when
    // the fix is disabled, in which case the wrapper from initContext is returned.
    if (super.getContext() == null && !hiltContextFlag) {
      return null;
    }
    initContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater with a context wrapper tied to this fragment, so views it inflates see
    // that wrapper as their context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
