/*
 * Adds Hilt injection to the CyroZoDetailActivity. A listener added in the constructor injects the
 * concrete activity once, through CyroZoDetailActivityInjector, when the context becomes
 * available. The component behind the injector comes from a component manager built lazily under a
 * lock. onCreate then takes the saved-state handle holder from that manager, supplying default
 * creation extras if it is invalid, and onDestroy clears it.
 */
package kerry.express.th.mobile.tracking.presenter.feature_my_shipment.compose.detail;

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

public abstract class Hilt_CyroZoDetailActivity<T extends ViewDataBinding, VM extends ViewModel> extends BaseActivity<T, VM> implements GeneratedComponentManager {
    private SavedStateHandleHolder savedStateHolder;
    /**
     * Built at most once by componentManager; volatile so the unlocked first check never sees a
     * half-made manager.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    private void addContextListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                Hilt_CyroZoDetailActivity.this.injectIfNecessary();
            }
        });
    }

    protected void injectIfNecessary() {
        if (!this.injected) {
            // The guard is set before injecting, so later listener calls do nothing; the cast
            // needs a CyroZoDetailActivity at runtime.
            this.injected = true;
            ((CyroZoDetailActivityInjector) generatedComponent()).injectActivity((CyroZoDetailActivity) UnsafeCasts.unsafeCast(this));
        }
    }

    private void injectOnCreate() {
        // Skipped unless the Application itself is a GeneratedComponentManager, which leaves
        // savedStateHolder null.
        if (getApplication() instanceof GeneratedComponentManager) {
            this.savedStateHolder = componentManager().getSavedStateHandleHolder();
            if (this.savedStateHolder.isInvalid()) {
                this.savedStateHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public final ActivityComponentManager componentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    Hilt_CyroZoDetailActivity(int i) {
        super(i);
        // The listener must be registered during construction, before the context is available, or
        // it would miss that event.
        addContextListener();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the base factory so Hilt builds the ViewModels it knows and the base factory
        // builds the rest.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        injectOnCreate();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check covers the case where injectOnCreate did not fetch a holder.
        SavedStateHandleHolder savedStateHandleHolder = this.savedStateHolder;
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }
}
