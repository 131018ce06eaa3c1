package features.kerry.club.presentation.privilege;

import Qd.a_2;
import Qd.g_2;

import Td.b_2;
import Td.d_2;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.databinding.o_2;
import androidx.lifecycle.Q_2;
import androidx.lifecycle.ViewModelProvider;

import co.th.common.base_class.BaseActivity;

public abstract class Hilt_PrivilegeActivity<T extends o_2, VM extends Q_2> extends BaseActivity<T, VM> implements b_2 {

  private g_2 retainedComponentHolder;

  /** A boolean to check if the component has already been injected. */
  private boolean injected = false;

  /** The component manager of this activity, created lazily. */
  private volatile a_2 componentManager;

  /** A lock for the componentManager */
  private final Object componentLock = new Object();

  Hilt_PrivilegeActivity(int contentLayoutId) {
    super(contentLayoutId);
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Injection waits until a Context is available, which happens before onCreate, so injected
    // members are ready in onCreate.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return Pd.a_2.a(
      this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * Only runs when the Application implements b_2; otherwise the holder stays null and onDestroy
   * skips it.
   */
  private void initRetainedComponent() {
    if (getApplication() instanceof b_2) {
      retainedComponentHolder = componentManager().b();
      // Creation extras are passed only when the holder reports it needs them.
      if (retainedComponentHolder.b()) {
        retainedComponentHolder.c(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initRetainedComponent();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Null when initRetainedComponent skipped setup or onCreate never ran.
    if (retainedComponentHolder != null) {
      retainedComponentHolder.a();
    }
  }

  @Override
  public final Object M1() {
    return componentManager().M1();
  }

  public final a_2 componentManager() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected a_2 createComponentManager() {
    return new a_2(this);
  }

  /**
   * Guarded so the listener injects once even if the Context becomes available more than once.
   */
  protected void inject() {
    if (!injected) {
      injected = true;
      ((PrivilegeActivityInjector) M1()).injectActivity((PrivilegeActivity) d_2.a(this));
    }
  }
}
