/*
 * Hilt base for CodTermAndConditionDeclineDialog, built over BaseDialogFragment. During onAttach
 * it creates a component context wrapper around the host context and then performs field injection
 * a single time, through a FragmentComponentManager that is made on first use. The same component
 * backs getContext, the inflater used for the dialog's views and the default ViewModel factory.
 * The layout id given to the package-private constructor is passed unchanged to
 * BaseDialogFragment.
 */
package features.home.presentation.home.dialog;

import dialoginjection.CodTermAndConditionDeclineDialog_GeneratedInjector;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import co.th.common.base_class.BaseDialogFragment;

public abstract class Hilt_CodTermAndConditionDeclineDialog<T extends ViewDataBinding, VM extends ViewModel> extends BaseDialogFragment<T, VM> implements GeneratedComponentManager {
  // Generated Component
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private ContextWrapper componentContextWrapper;

  private boolean hasComponentContext;

  // Injection
  private boolean injected = false;

  /**
   * The wrapper is created on the first attach and never replaced. hasComponentContext is set at
   * the same moment, so a true value always comes with a non-null wrapper.
   */
  private void ensureComponentContext() {
    if (componentContextWrapper == null) {
      componentContextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      hasComponentContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // With no base context, this returns null unless the flag from ensureComponentContext was
    // true, in which case the earlier wrapper is returned.
    if (super.getContext() == null && !hasComponentContext) {
      return null;
    }
    ensureComponentContext();
    return componentContextWrapper;
  }

  /**
   * The volatile read skips the lock once the manager exists; the second null check inside the
   * lock stops two threads from each creating one.
   */
  public final FragmentComponentManager getComponentManager() {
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
   * Creates a new component manager that is used by {@link #getComponentManager()}'s default
   * implementation.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  /**
   * The flag is set before the injector runs, so a repeat call from the other onAttach overload
   * does nothing. The instance is cast to CodTermAndConditionDeclineDialog, so only that subclass
   * can be injected here.
   */
  protected void inject() {
    if (!injected) {
      injected = true;
      ((CodTermAndConditionDeclineDialog_GeneratedInjector) generatedComponent()).injectCodTermAndConditionDeclineDialog(UnsafeCasts.<features.home.presentation.home.dialog.CodTermAndConditionDeclineDialog>unsafeCast(this));
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = componentContextWrapper;
    // A first attach passes because the wrapper is still null. A later attach passes only when the
    // wrapper's activity is the same one, which rejects reuse of this dialog under a new activity.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper)
            == activity, "onAttach called multiple times with different Context! Hilt Fragments"
            + " should not be retained.");
    ensureComponentContext();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureComponentContext();
    inject();
  }

  Hilt_CodTermAndConditionDeclineDialog(final int layoutId) {
    super(layoutId);
  }

  /**
   * Wrapping the inflater's context in the component wrapper gives inflated views access to the
   * dialog's Hilt component.
   */
  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's factory is put in front of the factory the base class would return, which is passed
    // in as the fallback.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
