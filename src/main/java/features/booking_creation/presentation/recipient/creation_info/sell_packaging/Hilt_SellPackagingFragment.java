package features.booking_creation.presentation.recipient.creation_info.sell_packaging;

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

/**
 * Base for the sell packaging fragment; it wraps the host context, builds the component manager
 * once and injects the fragment on first attach.
 */
public abstract class Hilt_SellPackagingFragment<T extends o_2, VM extends Q_2> extends BaseFragment<T, VM>
    implements b_2 {
  private ContextWrapper contextWrapper;

  private boolean contextIsInjectable;

  private volatile f_2 componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  /**
   * Runs once, while contextWrapper is null; contextIsInjectable is recorded from the same host
   * context.
   */
  private void injectIfNeeded() {
    if (contextWrapper == null) {
      contextWrapper = f_2.b(super.getContext(), this);
      contextIsInjectable = a_2.a(super.getContext());
    }
  }

  @Override
  public final Object M1() {
    return componentManager().M1();
  }

  public final f_2 componentManager() {
    // Double-checked locking; the volatile field lets readers skip the lock once the manager
    // exists.
    if (componentManager == null) {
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
    // The flag makes a second attach a no-op, so fields are injected at most once per instance.
    if (!injected) {
      injected = true;
      ((SellPackagingFragmentInjector) M1()).injectSellPackagingFragment((SellPackagingFragment) d_2.a(this));
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // A retained fragment reattached to another activity would keep the old wrapper, so this
    // checks that the wrapped context still matches.
    c_2.c(
        wrapper == null || f_2.d(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    injectIfNeeded();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    injectIfNeeded();
    inject();
  }

  Hilt_SellPackagingFragment(int layoutId) {
    super(layoutId);
  }

  @Override
  public Context getContext() {
    // Before attach, null is returned unless the context was marked injectable, instead of
    // wrapping a null context.
    if (super.getContext() == null && !contextIsInjectable) {
      return null;
    }
    injectIfNeeded();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return Pd.a_2.b(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle bundle) {
    LayoutInflater inflater = super.onGetLayoutInflater(bundle);
    // Views inflated here use an inflater cloned onto the wrapped context.
    return inflater.cloneInContext(f_2.c(inflater, this));
  }
}
