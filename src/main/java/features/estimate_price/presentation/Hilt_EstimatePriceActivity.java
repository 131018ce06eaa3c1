/*
 * Gives EstimatePriceActivity Hilt dependency injection on top of BaseActivity. The constructor
 * registers a context-available listener that injects the activity once, through
 * EstimatePriceActivityInjector, using a component manager that is built lazily under a lock.
 * After super.onCreate, the activity takes the saved-state holder from that manager and fills in
 * creation extras if needed. onDestroy clears the holder. The default ViewModel factory is routed
 * through Hilt's activity factory.
 */
package features.estimate_price.presentation;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import co.th.common.base_class.BaseActivity;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_EstimatePriceActivity<T extends ViewDataBinding, VM extends ViewModel> extends BaseActivity<T, VM> implements GeneratedComponentManager {

  private volatile ActivityComponentManager componentManager;

  private final Object componentLock = new Object();

  private boolean injected = false;


  /**
   * Registered in the constructor so the listener is already in place when the activity first gets
   * a context; injection therefore happens before the activity's own onCreate code runs.
   */
  private void registerContextListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        injectOnce();
      }
    });
  }

  private void initComponentHolder() {
    // The holder is fetched only when the application implements GeneratedComponentManager;
    // otherwise componentHolder stays null.
    if (getApplication() instanceof GeneratedComponentManager) {
      componentHolder = getComponentManager().getSavedStateHandleHolder();
      // An invalid holder has no creation extras yet, so the activity's default ViewModel creation
      // extras are supplied here.
      if (componentHolder.isInvalid()) {
        componentHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  public final ActivityComponentManager getComponentManager() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  protected void injectOnce() {
    if (!injected) {
      injected = true;
      ((features.estimate_price.presentation.EstimatePriceActivityInjector) generatedComponent()).injectEstimatePriceActivity((EstimatePriceActivity) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  /**
   * Null unless initComponentHolder found a component-aware application; onDestroy relies on this
   * null check.
   */
  private SavedStateHandleHolder componentHolder;

  Hilt_EstimatePriceActivity(int contentLayoutId) {
    super(contentLayoutId);
    registerContextListener();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initComponentHolder();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Checked because initComponentHolder may have left the holder unset.
    if (componentHolder != null) {
      componentHolder.clear();
    }
  }
}
