/*
 * Sets up Hilt dependency injection for CreateShipmentActivity on a data-binding BaseActivity
 * typed by binding and ViewModel. The constructor forwards its int argument to the superclass and
 * registers a context-available listener that calls injectActivity. injectActivity injects this
 * instance once through CreateShipmentActivityInjector, using a component from a lazily created,
 * lock-guarded manager. onCreate takes a saved-state handle holder from that manager, onDestroy
 * clears it, and the default ViewModel factory is wrapped by Hilt's.
 */
package kerry.express.th.mobile.tracking.ui.easymde.ui.activity;

import dagger.hilt.internal.GeneratedComponentManager;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import co.th.common.base_class.BaseActivity;

import misc.CreateShipmentActivityInjector;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_CreateShipmentActivity<T extends ViewDataBinding, VM extends ViewModel> extends BaseActivity<T, VM> implements GeneratedComponentManager {
    private volatile ActivityComponentManager componentManager;

    private final Object lock = new Object();

    private boolean injected = false;

    private SavedStateHandleHolder savedStateHolder;


    Hilt_CreateShipmentActivity(int inflate) {
        super(inflate);
        // Registered in the constructor so that the first context the activity receives triggers
        // injection.
        registerContextListener();
    }

    private void registerContextListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                Hilt_CreateShipmentActivity.this.injectActivity();
            }
        });
    }

    private void initSavedStateHolder() {
        // savedStateHolder is assigned only when the application implements
        // GeneratedComponentManager; otherwise it stays null.
        if (getApplication() instanceof GeneratedComponentManager) {
            savedStateHolder = getActivityComponentManager().getSavedStateHandleHolder();
            if (savedStateHolder.isInvalid())
                savedStateHolder.setExtras(getDefaultViewModelCreationExtras());
        }
    }

    @Override
    public final Object generatedComponent() {
        return getActivityComponentManager().generatedComponent();
    }

    // Lazily creates the component manager (double-checked locking)
    public final ActivityComponentManager getActivityComponentManager() {
        if (componentManager == null)
            synchronized (this.lock) {
                // Repeating the null check under the lock stops concurrent callers from each
                // creating a manager, and the volatile field publishes the result.
                if (componentManager == null)
                    componentManager = createComponentManager();
            }
        return componentManager;
    }

    /**
     * Called from getActivityComponentManager only while no manager exists yet. An override can
     * return a different manager.
     */
    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    // Injects the activity's dependencies only once
    protected void injectActivity() {
        // Because the flag is set before injecting, a repeated context callback cannot inject
        // twice. The cast requires a CreateShipmentActivity instance.
        if (!injected) {
            injected = true;
            ((CreateShipmentActivityInjector)generatedComponent()).injectCreateShipmentActivity(
                    (CreateShipmentActivity)UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory serves as the fallback for ViewModels that Hilt does not provide.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This step follows super.onCreate, after the context callback has already used the same
        // manager for injection.
        initSavedStateHolder();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The holder may be null here when the application is not a GeneratedComponentManager.
        if (savedStateHolder != null)
            savedStateHolder.clear();
    }
}
