/*
 * Base activity that injects the dependencies of the AddressListActivity subclass through its
 * component and manages the saved-state holder used for view-model creation. The constructor
 * registers a context-available listener whose callback runs injectOnce. onCreate then obtains the
 * SavedStateHandleHolder from the component manager, and onDestroy clears it. The component
 * manager is created lazily and at most once, and the injected flag keeps injection to a single
 * run per instance.
 */
package features.booking_creation.presentation.ship.address;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import co.th.common.base_class.BaseActivity;

public abstract class Hilt_AddressListActivity<T extends ViewDataBinding, VM extends ViewModel> extends BaseActivity<T, VM>
    implements GeneratedComponentManager {
  /**
   * Null unless the application implements GeneratedComponentManager; onDestroy checks for that
   * null.
   */
  private SavedStateHandleHolder componentHolder;

  /**
   * Volatile so that the unlocked read in componentManager() sees a fully built manager.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentLock = new Object();

  /**
   * Set before injecting, so a second context-available callback does nothing, and a failed
   * injection is not retried.
   */
  private boolean injected = false;

  /**
   * The int goes to BaseActivity. Registering here puts the listener in place before the activity
   * dispatches context availability.
   */
  Hilt_AddressListActivity(int layout) {
    super(layout);
    setupContextListener();
  }

  private void setupContextListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
          @Override
          public void onContextAvailable(Context context) {
              Hilt_AddressListActivity.this.injectOnce();
          }
        });
  }

  private void injectOnCreate() {
    // Only an application that exposes a component leads to a holder; otherwise componentHolder
    // stays null.
    if (getApplication() instanceof GeneratedComponentManager) {
      this.componentHolder = componentManager().getSavedStateHandleHolder();
      // An invalid holder receives this activity's default view-model creation extras.
      if (this.componentHolder.isInvalid())
          this.componentHolder.setExtras(getDefaultViewModelCreationExtras());
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public final ActivityComponentManager componentManager() {
      // Double-checked locking, so only one thread ever calls createComponentManager.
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

  /**
   * Requires generatedComponent() to implement AddressListActivityInjector, or the cast throws
   * ClassCastException.
   */
  protected void injectOnce() {
      if (!this.injected) {
          this.injected = true;
          ((AddressListActivityInjector)generatedComponent()).injectActivity((AddressListActivity)UnsafeCasts.unsafeCast(this));
      }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the base factory so that Hilt view models get their dependencies; other view models
    // use the base factory.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  protected void onCreate(Bundle paramBundle) {
    super.onCreate(paramBundle);
    injectOnCreate();
  }

  @Override
  protected void onDestroy() {
      super.onDestroy();
      // Calls clear only if injectOnCreate assigned a holder.
      if (this.componentHolder != null)
          this.componentHolder.clear();
  }
}
