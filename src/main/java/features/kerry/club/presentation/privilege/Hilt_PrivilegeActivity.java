/*
 * Base activity that connects a data-binding activity to Hilt's activity component. The
 * constructor registers a context-available listener, so inject() runs once, during the superclass
 * onCreate, before initRetainedComponent(). The component manager is created lazily under a lock.
 * It also supplies a saved-state holder, which onCreate prepares with the default creation extras
 * and onDestroy clears. The default ViewModel factory is wrapped by Hilt's activity factory.
 */
package features.kerry.club.presentation.privilege;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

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

  /**
   * Saved-state holder taken from the component manager; null until initRetainedComponent() finds
   * a holder-capable application.
   */
  private SavedStateHandleHolder retainedComponentHolder;

  /** A boolean to check if the component has already been injected. */
  private boolean injected = false;

  /** The component manager of this activity, created lazily. */
  private volatile ActivityComponentManager componentManager;

  /** A lock for the componentManager */
  private final Object componentLock = new Object();

  Hilt_PrivilegeActivity(int contentLayoutId) {
    super(contentLayoutId);
    // Registering in the constructor puts the listener in place before any context is delivered to
    // the activity.
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The superclass factory becomes the delegate of Hilt's activity factory.
    return DefaultViewModelFactories.getActivityFactory(
      this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * Only runs when the Application implements GeneratedComponentManagerHolder; otherwise the holder stays null and onDestroy
   * skips it.
   */
  private void initRetainedComponent() {
    if (getApplication() instanceof GeneratedComponentManagerHolder) {
      retainedComponentHolder = componentManager().getSavedStateHandleHolder();
      // Extras are set only while the holder reports itself invalid; a valid holder is left
      // unchanged.
      if (retainedComponentHolder.isInvalid()) {
        retainedComponentHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // By this point the listener has already injected members, so the component manager exists and
    // its holder can be read.
    initRetainedComponent();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Null when the application did not implement GeneratedComponentManagerHolder, so there is
    // nothing to clear.
    if (retainedComponentHolder != null) {
      retainedComponentHolder.clear();
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public final ActivityComponentManager componentManager() {
    if (componentManager == null) {
      // Double-checked locking: the volatile field lets later calls skip the lock, and the inner
      // check stops a second manager being created.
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
    // Guards against a second context-available callback injecting again; generatedComponent()
    // must implement PrivilegeActivityInjector or the cast fails.
    if (!injected) {
      injected = true;
      ((PrivilegeActivityInjector) generatedComponent()).injectActivity((PrivilegeActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
