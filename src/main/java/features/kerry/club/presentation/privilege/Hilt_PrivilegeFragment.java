package features.kerry.club.presentation.privilege;

import Md.a_2;

import Qd.f_2;

import Td.b_2;
import Td.c_2;
import Td.d_2;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.o_2;
import androidx.lifecycle.Q_2;
import androidx.lifecycle.ViewModelProvider;

import co.th.common.base_class.BaseFragment;

public abstract class Hilt_PrivilegeFragment<T extends o_2, VM extends Q_2> extends BaseFragment<T, VM> implements b_2 {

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
   * Creates the wrapper at most once; later calls keep the first wrapper and flag.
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
   * Double-checked locking on a volatile field so only one component manager is ever created.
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
   * Flag set before injecting: repeat attaches do nothing, and a failed injection is not retried.
   */
  protected void inject() {
    if (!injected) {
      injected = true;
      ((PrivilegeFragmentInjector) M1()).injectFragment((PrivilegeFragment) d_2.a(this));
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // Rejects re-attaching to a different activity than the wrapper was built from.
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

  Hilt_PrivilegeFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  public Context getContext() {
    // Null only if there is no base Context now and there was none when the wrapper was built.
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
