package kerry.express.th.mobile.tracking.ui.newmain.fragment.newmybooking;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import fragmentinjection.NewMyBookingFragment_GeneratedInjector;

import kotlin.jvm.functions.Function3;

public abstract class Hilt_NewMyBookingFragment<VB extends K2.a_2, V extends app.mvp.MvpView, T extends app.mvp.Presenter<? super V>>
  extends kerry.express.th.mobile.tracking.BaseMvpFragment<VB, V, T> implements Td.b_2 {
  private volatile Qd.f_2 componentManager;
  private final Object componentManagerLock = new Object();
  private boolean injected = false;
  Hilt_NewMyBookingFragment(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> bindingInflater) {
    super(bindingInflater);
  }
  @Override
  public final java.lang.Object M1() {
    return this.getComponentManager().M1();
  }
  public final Qd.f_2 getComponentManager() {
    // Double-checked locking: the volatile field is read without the lock, and the second null
    // check under the lock makes createComponentManager run at most once.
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
  protected Qd.f_2 createComponentManager() {
    return new Qd.f_2(this);
  }
  protected void injectFragment() {
    // Both onAttach overloads call this, so the flag keeps injection to a single run per instance.
    if (!injected) {
      injected = true;
      ((NewMyBookingFragment_GeneratedInjector) M1()).inject((NewMyBookingFragment) Td.d_2.a(this));
    }
  }
  @Override
  public Context getContext() {
    // Before attach this returns null, unless the fallback flag was set on an earlier attach.
    if (super.getContext() == null && !contextFallback) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return Pd.a_2.b(this, super.getDefaultViewModelProviderFactory());
  }
  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    return layoutInflater.cloneInContext(Qd.f_2.c(layoutInflater, this));
  }
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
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
    // The check passes on the first attach, when no wrapper exists yet, or when Qd.f_2.d gives
    // back this same activity for the existing wrapper.
    Td.c_2.c(
        wrapper == null || Qd.f_2.d(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not "
            + "be retained.");
    initContextWrapper();
    injectFragment();
  }
  private void initContextWrapper() {
    // The wrapper and fallback flag are set once, from the context of the first attach, and later
    // attaches keep them.
    if (contextWrapper == null) {
      contextWrapper = Qd.f_2.b(super.getContext(), this);
      contextFallback = Md.a_2.a(super.getContext());
    }
  }
}
