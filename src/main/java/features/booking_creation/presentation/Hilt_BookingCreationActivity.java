/*
 * Base activity that supplies Hilt dependencies to BookingCreationActivity. A listener registered
 * in the constructor calls inject() as soon as a context is available. inject() fetches the
 * component lazily through componentManager() and injects the subclass at most once. After
 * super.onCreate, when the application is a component manager, the activity obtains the
 * saved-state holder from its component and gives it the default view-model creation extras if it
 * reports invalid; onDestroy clears the holder. ViewModels are built by Hilt's activity factory,
 * which wraps the inherited default.
 */
package features.booking_creation.presentation;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import co.th.common.base_class.BaseActivity;

import injection.BookingCreationActivityInjector;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/** Hilt-generated base for {@link BookingCreationActivity}. */
public abstract class Hilt_BookingCreationActivity<T extends ViewDataBinding, VM extends ViewModel>
    extends BaseActivity<T, VM> implements GeneratedComponentManager {
  /**
   * Created on first use under componentLock; volatile so the double-checked read in
   * componentManager() never sees a partly built manager.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentLock = new Object();

  private SavedStateHandleHolder lifecycleHandle;

  /**
   * Makes repeated context-available callbacks harmless; it is set before the injector runs, so a
   * failing injection is not retried.
   */
  private boolean injected = false;

  Hilt_BookingCreationActivity(int layoutId) {
    super(layoutId);
    _initHiltInjectionCallback();
  }

  private void _initHiltInjectionCallback() {
    addOnContextAvailableListener(
        new OnContextAvailableListener() {
          @Override
          public void onContextAvailable(Context context) {
            inject();
          }
        });
  }

  /**
   * Runs after super.onCreate; when the application is not a component manager, lifecycleHandle
   * stays null.
   */
  private void _initLifecycleHandling() {
    if (getApplication() instanceof GeneratedComponentManager) {
      lifecycleHandle = componentManager().getSavedStateHandleHolder();
      if (lifecycleHandle.isInvalid()) {
        lifecycleHandle.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  public final ActivityComponentManager componentManager() {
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

  protected void inject() {
    if (!injected) {
      injected = true;
      ((BookingCreationActivityInjector) generatedComponent())
          .inject((BookingCreationActivity) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    _initLifecycleHandling();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Null when _initLifecycleHandling skipped the holder, so there is then nothing to clear.
    if (lifecycleHandle != null) {
      lifecycleHandle.clear();
    }
  }
}
