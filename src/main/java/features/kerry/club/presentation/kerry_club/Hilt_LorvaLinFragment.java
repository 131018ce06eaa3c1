package features.kerry.club.presentation.kerry_club;

import Md.a_2;

import Qd.f_2;

import Td.b_2;
import Td.c_2;
import Td.d_2;

import injection.KerryClubFragmentInjector;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.o_2;
import androidx.lifecycle.Q_2;
import androidx.lifecycle.ViewModelProvider;

import co.th.common.base_class.BaseFragment;

public abstract class Hilt_LorvaLinFragment<T extends o_2, VM extends Q_2> extends BaseFragment<T, VM> implements b_2 {

  /** The component manager of this fragment, created lazily. */
  private volatile f_2 componentManager;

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
   * Creates the wrapper at most once; later calls keep the first wrapper and the hasBaseContext
   * flag read with it.
   */
  private void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = f_2.b(super.getContext(), this);
      hasBaseContext = a_2.a(super.getContext());
    }
  }

  @Override
  public final Object M1() {
    return componentManager().M1();
  }

  /**
   * Double-checked locking: the volatile field lets the unlocked read skip the lock once set, and
   * the lock ensures createComponentManager runs only once.
   */
  public final f_2 componentManager() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected f_2 createComponentManager() {
    return new f_2(this);
  }

  /**
   * The injected flag makes repeated onAttach calls inject only once; it is set before the call,
   * so a failing injection is not retried.
   */
  protected void inject() {
    if (!injected) {
      injected = true;
      ((KerryClubFragmentInjector) M1()).injectFragment((LorvaLinFragment) d_2.a(this));
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // A second attach must use the same activity as the existing wrapper; a different one fails
    // this check with the message shown.
    c_2.c(wrapper == null || f_2.d(wrapper) == activity,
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
    // Returns null only when both the base Context is gone and none was seen when the wrapper was
    // made.
    if (super.getContext() == null && !hasBaseContext) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return Pd.a_2.b(
      this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);

    // Clone the inflater into the component manager's context
    return inflater.cloneInContext(
        f_2.c(inflater, this));
  }
}
