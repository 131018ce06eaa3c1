/*
 * Abstract base activity that injects itself through a lazily created ActivityComponentManager and
 * installs Hilt's view-model factory and saved-state holder. The constructor registers a
 * context-available listener, so inject runs once the activity has a context. onCreate then fills
 * the saved-state holder, and onDestroy clears it.
 */
package com.dalsarel.express.th.mobile.track_and_trace.presentation;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import app.tracking.misc.TrackAndTraceCallback;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.annotation.CallSuper;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import co.th.common.base_class.BaseActivity;

public abstract class Hilt_TrackAndTraceActivity<T extends ViewDataBinding, VM extends ViewModel>
    extends BaseActivity<T, VM> implements GeneratedComponentManager {
  /**
   * Set only when the application is a GeneratedComponentManager and stays null otherwise, which
   * is why onDestroy checks for null.
   */
  private SavedStateHandleHolder viewModelComponentHolder;

  /**
   * volatile together with double-checked locking in getComponentManager, so the manager is
   * created once and every thread sees the fully built instance.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Guards inject so the listener and any other caller inject only once.
   */
  private boolean injected = false;

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  public final ActivityComponentManager getComponentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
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
   * Passes this activity, cast to TrackAndTraceActivity, to the generated component's
   * onActivityReady, with the component viewed as TrackAndTraceCallback.
   */
  protected void inject() {
    if (!injected) {
      injected = true;
      ((TrackAndTraceCallback) generatedComponent()).onActivityReady(UnsafeCasts.<TrackAndTraceActivity>unsafeCast(this));
    }
  }

  /**
   * Package-private, so only subclasses in this package can extend it; the listener is registered
   * here so that it is in place before the activity gets its context.
   */
  Hilt_TrackAndTraceActivity(@LayoutRes final int layoutResId) {
    super(layoutResId);
    registerInjectionListener();
  }

  private void registerInjectionListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(@NonNull final Context context) {
        inject();
      }
    });
  }

  @NonNull
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the superclass factory with Hilt's activity factory.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @CallSuper
  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Runs after super.onCreate, so the holder is set up only after the base activity's creation
    // steps.
    injectViewModel();
  }

  @CallSuper
  @Override
  protected void onDestroy() {
    super.onDestroy();
    if (viewModelComponentHolder != null) {
      viewModelComponentHolder.clear();
    }
  }

  private void injectViewModel() {
    if (getApplication() instanceof GeneratedComponentManager) {
      viewModelComponentHolder = getComponentManager().getSavedStateHandleHolder();
      // The holder's extras are filled only when it reports itself invalid; otherwise its current
      // extras are kept.
      if (viewModelComponentHolder.isInvalid()) {
        viewModelComponentHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }
}
