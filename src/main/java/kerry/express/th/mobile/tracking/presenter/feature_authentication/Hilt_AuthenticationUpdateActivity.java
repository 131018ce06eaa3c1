/*
 * Base activity layer that injects AuthenticationUpdateActivity through Hilt's activity component
 * and wires Hilt's view-model factory and saved-state holder into its lifecycle. Injection starts
 * from a context-available listener registered in the constructor, and the injected flag allows it
 * to run only once. getComponent lazily builds one ActivityComponentManager under double-checked
 * locking, and generatedComponent and inject both use it. inject runs after super.onCreate to
 * fetch the SavedStateHandleHolder, which onDestroy clears.
 */
package kerry.express.th.mobile.tracking.presenter.feature_authentication;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.profile3.AuthenticationUpdateActivityInjector;

import co.th.common.base_class.BaseActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_AuthenticationUpdateActivity<T extends ViewDataBinding, VM extends ViewModel> extends BaseActivity<T, VM> implements GeneratedComponentManager {
    /**
     * Volatile is required for the double-checked read in getComponent to see a completely
     * constructed manager.
     */
    private volatile ActivityComponentManager component;
    private final Object componentLock = new Object();
    /**
     * Assigned before the inject call, so a second callback or an exception partway through never
     * leads to a repeat injection.
     */
    private boolean injected = false;

    private void addContextListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                injectActivity();
            }
        });
    }

    /**
     * Applies only under a Hilt application. When the holder is invalid, it is given the
     * activity's default creation extras so it can supply saved state to view models.
     */
    private void inject() {
        if (getApplication() instanceof GeneratedComponentManager) {
            savedStateHandleHolder = getComponent().getSavedStateHandleHolder();
            if (savedStateHandleHolder.isInvalid()) {
                savedStateHandleHolder.setExtras(this.getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public final Object generatedComponent() {
        return this.getComponent().generatedComponent();
    }

    /**
     * The outer check avoids the lock on later calls, and the inner check under the lock keeps
     * creation to one manager.
     */
    public final ActivityComponentManager getComponent() {
        if (this.component == null) {
            synchronized (this.componentLock) {
                if (this.component == null) {
                    this.component = this.createComponent();
                }
            }
        }

        return this.component;
    }

    protected ActivityComponentManager createComponent() {
        return new ActivityComponentManager(this);
    }

    /**
     * The cast assumes the component implements AuthenticationUpdateActivityInjector.
     */
    protected void injectActivity() {
        if (!injected) {
            injected = true;
            ((AuthenticationUpdateActivityInjector)generatedComponent()).inject((AuthenticationUpdateActivity) UnsafeCasts.unsafeCast(this));
        }
    }

    /**
     * Adding the listener in the constructor guarantees it is registered before the context
     * appears.
     */
    Hilt_AuthenticationUpdateActivity(final int layoutId) {
        super(layoutId);
        this.addContextListener();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's activity factory sits in front of the inherited factory and falls back to it.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        inject();
    }

    /**
     * Left null when the application is not a GeneratedComponentManager, so onDestroy must
     * null-check it.
     */
    private SavedStateHandleHolder savedStateHandleHolder;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (this.savedStateHandleHolder != null) {
            this.savedStateHandleHolder.clear();
        }
    }
}
