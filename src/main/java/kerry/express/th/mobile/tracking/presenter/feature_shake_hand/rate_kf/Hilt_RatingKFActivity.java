/*
 * Hilt base for the rating activity. The constructor registers a context-available listener, and
 * androidx fires it during ComponentActivity.onCreate. The listener calls inject(), which takes
 * the component from the lazily built ActivityComponentManager and passes this activity to
 * RatingKFActivityInjector exactly once. After super.onCreate returns, initComponent gives the
 * ViewModel creation extras to the component's SavedStateHandleHolder, and onDestroy clears that
 * holder.
 */
package kerry.express.th.mobile.tracking.presenter.feature_shake_hand.rate_kf;

import ratekfinjection.RatingKFActivityInjector;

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

public abstract class Hilt_RatingKFActivity<T extends ViewDataBinding, VM extends ViewModel> extends BaseActivity<T, VM>
    implements GeneratedComponentManager<Object> {
  /**
   * Volatile, so the unlocked first check in getComponentManager sees a fully built manager once
   * another thread has set it.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object lock = new Object();

  /**
   * Set before the injector call, so a repeated context callback skips injection.
   */
  private boolean injected = false;

  private void registerContextListener() {
    // Registered from the constructor, so injection is already done by the time super.onCreate
    // returns to this class's onCreate.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  // Hands the creation extras to a holder that has none yet.
  private void initComponent() {
    // Only a Hilt application yields a holder here; otherwise componentHolder stays null and
    // onDestroy skips clearing it.
    if (getApplication() instanceof GeneratedComponentManager&&(componentHolder = getComponentManager().getSavedStateHandleHolder()).isInvalid()) {
      componentHolder.setExtras(getDefaultViewModelCreationExtras());
    }
  }

  private SavedStateHandleHolder componentHolder;

  public final ActivityComponentManager getComponentManager() {
    if (componentManager == null) {
      synchronized (lock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Overridable factory; getComponentManager calls it at most once per activity instance.
   */
  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  protected void inject() {
    if (!injected) {
      // The cast needs this object to be a RatingKFActivity, the only type the injector accepts.
      injected = true;
      ((RatingKFActivityInjector) generatedComponent()).inject(UnsafeCasts.<RatingKFActivity>unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  Hilt_RatingKFActivity(int layoutResId) {
    super(layoutResId);
    registerContextListener();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the base factory so Hilt can build injected ViewModels and hand any others to the base
    // factory.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initComponent();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    if (componentHolder != null) {
      componentHolder.clear();
    }
  }
}
