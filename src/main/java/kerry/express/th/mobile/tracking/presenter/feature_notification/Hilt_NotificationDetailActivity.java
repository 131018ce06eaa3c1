/*
 * Adds Hilt dependency injection to a data-binding activity. A context-available listener
 * registered in the constructor injects the activity once through NotificationDetailInjector,
 * using a component that an ActivityComponentManager builds lazily. After onCreate, the manager's
 * saved-state holder receives the activity's default view-model creation extras when it is
 * invalid, and onDestroy clears that holder. View models come from a factory that wraps the base
 * class's default factory.
 */
package kerry.express.th.mobile.tracking.presenter.feature_notification;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import co.th.common.base_class.BaseActivity;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

public abstract class Hilt_NotificationDetailActivity<T extends ViewDataBinding, VM extends ViewModel> extends BaseActivity<T, VM> implements GeneratedComponentManager<Object> {
  private SavedStateHandleHolder savedStateHandleHolder;

  /**
   * Volatile so that the double-checked creation in componentManager() hands other threads a fully
   * built manager; the lock only guards the slow path when the field is still null.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object lock = new Object();

  /**
   * Set before the injector call, so repeated context-available callbacks or direct inject() calls
   * inject only once.
   */
  private boolean injected = false;

  Hilt_NotificationDetailActivity(@LayoutRes int contentLayoutId) {
    super(contentLayoutId);
    // ComponentActivity dispatches context-available at the start of its onCreate, so the listener
    // must exist before then; injected fields are filled before the rest of onCreate runs.
    registerOnContextAvailableListener();
  }

  private void registerOnContextAvailableListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(@NonNull Context context) {
        inject();
      }
    });
  }

  private void initSavedStateHandleHolder() {
    // The holder is only taken when the application hosts a Hilt component; otherwise it stays
    // null and onDestroy skips clearing it.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();

      // An invalid holder is given this activity's default creation extras so saved-state handles
      // for view models can be built from them.
      if (savedStateHandleHolder.isInvalid()) {
        final SavedStateHandleHolder savedStateHandleHolder =  this.savedStateHandleHolder;
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @NonNull
  public final ActivityComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (lock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  @NonNull
  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((NotificationDetailInjector) generatedComponent()).injectNotificationDetailActivity(UnsafeCasts.<NotificationDetailActivity>unsafeCast(this));
    }
  }

  @Override
  @NonNull
  public final Object generatedComponent() {
    // Goes through componentManager(), so the first call here also creates the manager and its
    // component.
    return componentManager().generatedComponent();
  }

  @NonNull
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt-annotated view models are created by Hilt, and all other view models fall back to the
    // superclass factory.
    return DefaultViewModelFactories.getActivityFactory(
        this,
        super.getDefaultViewModelProviderFactory());
  }

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Runs after super.onCreate, by which point injection has already happened and the component
    // manager exists.
    initSavedStateHandleHolder();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Null when the application is not a GeneratedComponentManager, in which case there is nothing
    // to clear.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }
}
