package features.zalberio.dialog.exitDialog;

import Qd.f_2;

import Td.b_2;
import Td.c_2;
import Td.d_2;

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

/**
 * Base class that performs field injection for HandShakeExitDialog on attach and serves the
 * wrapped context, inflater and ViewModel factory.
 */
public abstract class Hilt_HandShakeExitDialog<T extends ViewDataBinding, VM extends ViewModel> extends BaseDialogFragment<T, VM> implements b_2 {
  private ContextWrapper componentContext;

  private boolean hiltContextFlag;

  /**
   * Volatile so that the double-checked creation in componentManager() publishes a fully built
   * instance to other threads.
   */
  private volatile f_2 componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  /**
   * Wraps the context only once. Later calls keep the first wrapper even if super.getContext()
   * changes.
   */
  private void initContext() {
    if (componentContext == null) {
      componentContext = f_2.b(super.getContext(), this);
      hiltContextFlag = Md.a_2.a(super.getContext());
    }
  }

  @Override
  public final Object M1() {
    return componentManager().M1();
  }

  public final f_2 componentManager() {
    if (componentManager == null) {
      // The second null check inside the lock stops two threads from each creating a manager.
      synchronized (componentManagerLock) {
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

  protected void inject() {
    // The flag is set before the injector call, so that an attach through both onAttach overloads
    // injects only once.
    if (!injected) {
      injected = true;
      ((HandShakeExitDialog_GeneratedInjector) M1()).injectHandShakeExitDialog((HandShakeExitDialog) d_2.a(this));
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = componentContext;
    // The existing wrapper must belong to the same activity. Reattaching to a different one fails
    // this check instead of reusing a stale context.
    c_2.c(wrapper == null || f_2.d(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    // The context must be set up before inject(), because the injector is reached through M1() on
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
    // Before attach, null is returned unless the flag recorded at initContext says otherwise; this
    // avoids wrapping a null context.
    if (super.getContext() == null && !hiltContextFlag) {
      return null;
    }
    initContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return Pd.a_2.b(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The inflater is cloned against the component context, so views inflated by this dialog see
    // that context rather than the plain one.
    return inflater.cloneInContext(f_2.c(inflater, this));
  }
}
