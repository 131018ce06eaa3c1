/*
 * Hilt base class for the booking fragment, generic over a view binding, MVP view and presenter.
 * It lazily builds a FragmentComponentManager and wraps the host context so Hilt can find the
 * component. It injects the fragment the first time it attaches and routes the default ViewModel
 * factory through Hilt. On attach, the wrapper is created before injection, and getContext and
 * onGetLayoutInflater hand that wrapper out instead of the base context.
 */
package kerry.express.th.mobile.tracking.ui.newmain.fragment.newmybooking;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import fragmentinjection.NewMyBookingFragment_GeneratedInjector;

import kotlin.jvm.functions.Function3;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import androidx.viewbinding.ViewBinding;

public abstract class Hilt_NewMyBookingFragment<VB extends ViewBinding, V extends app.mvp.MvpView, T extends app.mvp.Presenter<? super V>>
  extends kerry.express.th.mobile.tracking.BaseMvpFragment<VB, V, T> implements GeneratedComponentManagerHolder {
  private volatile FragmentComponentManager componentManager;
  private final Object componentManagerLock = new Object();
  private boolean injected = false;
  /**
   * Forwards the binding inflater to BaseMvpFragment unchanged.
   */
  Hilt_NewMyBookingFragment(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> bindingInflater) {
    super(bindingInflater);
  }
  @Override
  public final java.lang.Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }
  public final FragmentComponentManager componentManager() {
    // Double-checked locking: the volatile field lets later calls skip the lock, and the second
    // check inside the lock ensures only one manager is ever created.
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
   * Creates the ComponentManager. Override if the ComponentManager must be created differently.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }
  protected void injectFragment() {
    // Both onAttach overloads call this, and the flag limits injection to the first call.
    if (!injected) {
      injected = true;
      ((NewMyBookingFragment_GeneratedInjector) generatedComponent()).inject((NewMyBookingFragment) UnsafeCasts.unsafeCast(this));
    }
  }
  @Override
  public Context getContext() {
    // Returns null when detached unless contextFallback was set when the wrapper was created; in
    // that case the existing wrapper is returned.
    if (super.getContext() == null && !contextFallback) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory so ViewModels can be created through Hilt, with the original
    // factory passed along.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // Inflated views get a context that wraps the inflater's own, so they can reach the fragment's
    // component.
    return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
  }
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // The wrapper must exist before injection and before getContext returns it.
    initContextWrapper();
    injectFragment();
  }
  // When set, getContext() returns the wrapper even while the base context is null.
  private boolean contextFallback;
  private android.content.ContextWrapper contextWrapper;
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    android.content.ContextWrapper wrapper = contextWrapper;
    // The check passes on the first attach, when no wrapper exists yet, or when FragmentComponentManager.findActivity gives
    // back this same activity for the existing wrapper.
    Preconditions.checkState(
        wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not "
            + "be retained.");
    // On a repeated attach to the same activity, the first wrapper is kept.
    initContextWrapper();
    injectFragment();
  }
  private void initContextWrapper() {
    if (contextWrapper == null) {
      // Built once from the first base context; later attaches reuse it, which is why
      // onAttach(Activity) requires the same activity.
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // The fallback flag is read at the same moment and is not refreshed afterwards.
      contextFallback = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }
}
