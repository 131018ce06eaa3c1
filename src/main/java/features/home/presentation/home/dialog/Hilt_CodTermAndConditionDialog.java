/*
 * Hilt base class placed between CodTermAndConditionDialog and BaseDialogFragment. When the dialog
 * attaches, it wraps the host context with its component, then injects fields through
 * CodTermAndConditionDialog_GeneratedInjector, at most once per instance. A
 * FragmentComponentManager is created on first use and then shared by generatedComponent,
 * getContext, the layout inflater and the default ViewModel factory.
 */
package features.home.presentation.home.dialog;

import dialoginjection.CodTermAndConditionDialog_GeneratedInjector;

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

public abstract class Hilt_CodTermAndConditionDialog<T extends ViewDataBinding, VM extends ViewModel> extends BaseDialogFragment<T, VM> implements GeneratedComponentManager {
  // Generated Component
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private ContextWrapper componentContextWrapper;

  private boolean hasComponentContext;

  // Injection
  private boolean injected = false;

  /**
   * Runs its body only while no wrapper exists, so the context captured on the first attach is the
   * one kept for the life of this instance.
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

  /**
   * A caller can receive null here before attach, or after detach when the flag from
   * ensureComponentContext is false; with that flag true, the retained wrapper is returned
   * instead.
   */
  @Override
  public Context getContext() {
    if (super.getContext() == null && !hasComponentContext) {
      return null;
    }
    ensureComponentContext();
    return componentContextWrapper;
  }

  /**
   * Creation goes through the overridable createComponentManager, so a subclass can supply its own
   * manager while still keeping this single-creation guard.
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
   * The injected flag stops the injection from running twice when both onAttach overloads reach
   * this method. The cast expects this object to be a CodTermAndConditionDialog.
   */
  protected void inject() {
    if (!injected) {
      injected = true;
      ((CodTermAndConditionDialog_GeneratedInjector) generatedComponent()).injectCodTermAndConditionDialog(UnsafeCasts.<features.home.presentation.home.dialog.CodTermAndConditionDialog>unsafeCast(this));
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = componentContextWrapper;
    // The state check must run before ensureComponentContext, while the field still holds the
    // wrapper from any earlier attach.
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

  /**
   * The layout id is handed straight to BaseDialogFragment and is not used by this class itself.
   */
  Hilt_CodTermAndConditionDialog(final int layoutId) {
    super(layoutId);
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  /**
   * Returns Hilt's fragment factory, with the factory from BaseDialogFragment given as its
   * fallback.
   */
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
