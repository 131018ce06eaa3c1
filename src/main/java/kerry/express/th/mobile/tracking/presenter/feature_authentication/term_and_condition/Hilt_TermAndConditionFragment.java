/*
 * Lets TermAndConditionFragment receive Hilt injection. The first attach wraps the base context
 * and, through a lazily created FragmentComponentManager, obtains a component that injects the
 * concrete fragment exactly once. The same wrapper is returned by getContext and bound into the
 * cloned layout inflater, and view-model creation is routed through Hilt's fragment factory with
 * the superclass factory as fallback.
 */
package kerry.express.th.mobile.tracking.presenter.feature_authentication.term_and_condition;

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

import co.th.common.base_class.BaseFragment;

public abstract class Hilt_TermAndConditionFragment<T extends ViewDataBinding, VM extends ViewModel> extends BaseFragment<T, VM>
    implements GeneratedComponentManager {
  /**
   * Created from the base context at the first attach and reused for every later attach and
   * getContext call.
   */
  private ContextWrapper contextWrapper;

  private boolean contextReady;

  private volatile FragmentComponentManager componentManager;

  /**
   * Private lock, so the lazy creation never contends with other code that synchronizes on this
   * fragment.
   */
  private final Object componentLock = new Object();

  /**
   * Read and set only in inject; keeps injection to a single pass per instance.
   */
  private boolean injected = false;

  private void initContext() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Computed once; afterwards getContext relies on this cached answer.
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
          // createComponentManager runs at most once here; every later call returns the stored
          // manager.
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
      TermAndConditionFragmentInjector injector = (TermAndConditionFragmentInjector) generatedComponent();
      // The cast requires this instance to be a TermAndConditionFragment, just as the line above
      // requires the component to implement the injector.
      TermAndConditionFragment unsafeCasted = (TermAndConditionFragment) UnsafeCasts.unsafeCast(this);
      injector.inject(unsafeCasted);
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // Passes when nothing is wrapped yet or the wrapper's activity is this same activity;
    // attaching to another activity fails because the old wrapper would be kept.
    Preconditions.checkState(wrapper == null
        || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContext();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // Both overloads initialize and inject, and the guards inside make the second of them a no-op.
    initContext();
    inject();
  }

  Hilt_TermAndConditionFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  public Context getContext() {
    // Once detached, only hand out the wrapped context when the fix is disabled
    if (super.getContext() == null && !contextReady) {
      // Null before any attach, because contextReady stays false until initContext has run.
      return null;
    }
    initContext();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle bundle) {
    LayoutInflater inflater = super.onGetLayoutInflater(bundle);
    // The clone wraps the inflater's context with this fragment, so views inflated here can find
    // the fragment from their context.
    LayoutInflater cloned = inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    return cloned;
  }
}
