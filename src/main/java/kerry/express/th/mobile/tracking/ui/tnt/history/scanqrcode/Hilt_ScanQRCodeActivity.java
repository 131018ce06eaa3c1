/*
 * Hilt base class for the QR-code scan activity. It lazily builds an ActivityComponentManager and
 * injects the activity once, as soon as a context is available. It routes the default ViewModel
 * factory through Hilt. In onCreate it takes the component's SavedStateHandleHolder, gives it the
 * creation extras, and clears it in onDestroy; this happens only when the application itself holds
 * a generated component.
 */
package kerry.express.th.mobile.tracking.ui.tnt.history.scanqrcode;

import activityinjection.ScanQRCodeActivity_GeneratedInjector;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function1;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import androidx.viewbinding.ViewBinding;

public abstract class Hilt_ScanQRCodeActivity<VB extends ViewBinding> extends kerry.express.th.mobile.tracking.ui.base.mvp.BaseActivity<VB>
      implements GeneratedComponentManagerHolder {
  private volatile ActivityComponentManager componentManager;
  private final Object componentManagerLock = new Object();
  private boolean injected = false;
  Hilt_ScanQRCodeActivity(Function1<? super LayoutInflater, ? extends VB> bindingInflater) {
    super(bindingInflater);
    // Registered in the constructor so the listener is in place before the activity's context
    // becomes available.
    addContextListener();
  }
private void addContextListener() {
    // Injects as soon as the activity has a context.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        injectActivity();
      }
    });
  }
  @Override
  public final java.lang.Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }
  /**
   * Double-checked locking on a volatile field: only one manager is created, and later reads skip
   * the lock.
   */
  public final ActivityComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }
  /**
   * Creates the ComponentManager. Override if the ComponentManager must be created differently.
   */
  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }
  protected void injectActivity() {
    // The flag keeps repeated context callbacks from injecting twice.
    if (!injected) {
      injected = true;
      ((ScanQRCodeActivity_GeneratedInjector) generatedComponent()).inject((ScanQRCodeActivity) UnsafeCasts.unsafeCast(this));
    }
  }
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory so ViewModels are created through Hilt, keeping the original
    // factory as the fallback.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
  private SavedStateHandleHolder viewModelLifecycle;
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    // super.onCreate runs first and the holder is prepared afterwards.
    super.onCreate(savedInstanceState);
    initViewModelLifecycle();
  }
  @Override
  protected void onDestroy() {
    super.onDestroy();
    // This stays null when the application does not implement GeneratedComponentManagerHolder, so there is nothing to call.
    if (viewModelLifecycle != null) {
      // Clears the holder taken in onCreate when the activity is destroyed.
      viewModelLifecycle.clear();
    }
  }
  private void initViewModelLifecycle() {
    // When the application is not a GeneratedComponentManagerHolder, viewModelLifecycle stays
    // null.
    if (getApplication() instanceof GeneratedComponentManagerHolder) {
      viewModelLifecycle = componentManager().getSavedStateHandleHolder();
      // Creation extras are passed only while the holder is still invalid.
      if (viewModelLifecycle.isInvalid()) {
        viewModelLifecycle.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }
}
