package features.kerry.club.presentation.privilege;

import Qd.a_2;
import Qd.g_2;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import co.th.common.base_class.BaseActivity;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_PrivilegeActivity<T extends ViewDataBinding, VM extends ViewModel> extends BaseActivity<T, VM> implements GeneratedComponentManagerHolder {

  private g_2 retainedComponentHolder;

  /** A boolean to check if the component has already been injected. */
  private boolean injected = false;

  /** The component manager of this activity, created lazily. */
  private volatile DefaultViewModelFactories componentManager;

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
    return DefaultViewModelFactories.getActivityFactory(
      this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * Only runs when the Application implements GeneratedComponentManagerHolder; otherwise the holder stays null and onDestroy
   * skips it.
   */
  private void initRetainedComponent() {
    if (getApplication() instanceof GeneratedComponentManagerHolder) {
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
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public final DefaultViewModelFactories componentManager() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected DefaultViewModelFactories createComponentManager() {
    return new DefaultViewModelFactories(this);
  }

  /**
   * Guarded so the listener injects once even if the Context becomes available more than once.
   */
  protected void inject() {
    if (!injected) {
      injected = true;
      ((PrivilegeActivityInjector) generatedComponent()).injectActivity((PrivilegeActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
