/*
 * Adds Hilt injection to NewUpdateInformationActivity. A context-available listener registered in
 * the constructor injects the activity once, and onCreate then prepares the SavedStateHandleHolder
 * taken from the lazily built ActivityComponentManager. The holder is kept so onDestroy can clear
 * it, and the view-model factory is routed through Hilt's activity defaults.
 */
package kerry.express.th.mobile.tracking.presenter.feature_authentication.update_information;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import co.th.common.base_class.BaseActivity;

public abstract class Hilt_NewUpdateInformationActivity<T extends ViewDataBinding, VM extends ViewModel> extends BaseActivity<T, VM>
    implements GeneratedComponentManager {
  /**
   * Set only in injectOnCreate when the application is a component manager; stays null otherwise,
   * which onDestroy checks.
   */
  private SavedStateHandleHolder viewModelComponentHolder;

  private volatile ActivityComponentManager activityComponentManager;

  private final Object componentLock = new Object();

  private boolean injected = false;

  Hilt_NewUpdateInformationActivity(int contentLayoutId) {
    super(contentLayoutId);
    // Registering here, before any lifecycle callback, ensures the listener exists by the time the
    // activity's context becomes available.
    initInternal();
  }

  private void initInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        // Safe to reach more than once; the injected flag turns repeat calls into no-ops.
        inject();
      }
    });
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object generatedComponent() {
    return getActivityComponentManager().generatedComponent();
  }

  protected ActivityComponentManager createActivityComponentManager() {
    return new ActivityComponentManager(this);
  }

  /**
   * Double-checked with the volatile field and componentLock, so only one manager is ever created
   * per activity.
   */
  public final ActivityComponentManager getActivityComponentManager() {
    if (activityComponentManager == null) {
      synchronized (componentLock) {
        if (activityComponentManager == null) {
          activityComponentManager = createActivityComponentManager();
        }
      }
    }
    return activityComponentManager;
  }

  protected void inject() {
    if (!injected) {
      // Set before injecting, so a failing injection is not retried.
      injected = true;
      NewUpdateInformationActivityInjector injector = (NewUpdateInformationActivityInjector) generatedComponent();
      NewUpdateInformationActivity unsafeCasted = (NewUpdateInformationActivity) UnsafeCasts.unsafeCast(this);
      injector.inject(unsafeCasted);
    }
  }

  private void injectOnCreate() {
    // Skipped entirely when the application does not implement GeneratedComponentManager, leaving
    // the holder field null.
    if (getApplication() instanceof GeneratedComponentManager) {
      SavedStateHandleHolder holder = getActivityComponentManager().getSavedStateHandleHolder();
      viewModelComponentHolder = holder;
      // Extras are supplied only while the holder reports itself invalid; a valid holder is left
      // untouched.
      if (holder.isInvalid()) {
        holder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    injectOnCreate();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Null when onCreate skipped the holder step, so clearing is conditional.
    if (viewModelComponentHolder != null) {
      viewModelComponentHolder.clear();
    }
  }
}
