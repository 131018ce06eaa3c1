/*
 * Sets up Hilt dependency injection for NewShipAtShopActivity, an MVP activity on BaseMvpActivity
 * typed by binding, view and presenter. A context-available listener added in the constructor
 * calls injectActivity. injectActivity casts the component from a lazily created, double-checked
 * manager to NewShipAtShopActivityInjector and injects this instance on its first call only. The
 * same manager supplies a saved-state handle holder in onCreate, which onDestroy clears, and the
 * default ViewModel factory goes through Hilt.
 */
package kerry.express.th.mobile.tracking.ui.easymde.ui;

import dagger.hilt.internal.GeneratedComponentManager;

import app.mvp.MvpView;
import app.mvp.Presenter;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.activity.contextaware.OnContextAvailableListener;

import kerry.express.th.mobile.tracking.BaseMvpActivity;

import kotlin.jvm.functions.Function1;

import app.readytoship.NewShipAtShopActivityInjector;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.UnsafeCasts;
import androidx.viewbinding.ViewBinding;

public abstract class Hilt_NewShipAtShopActivity<VB extends ViewBinding, V extends MvpView, T extends Presenter<? super V>> extends BaseMvpActivity<VB, V, T> implements GeneratedComponentManager {
    private volatile ActivityComponentManager componentManager;
    private final Object lock = new Object();
    private boolean injected = false;
    private SavedStateHandleHolder savedStateHolder;

    Hilt_NewShipAtShopActivity(Function1<? super LayoutInflater, ? extends VB> inflate) {
        super(inflate);
        // Done in the constructor so that injection is triggered as soon as the activity first
        // gets a context.
        this.registerContextListener();
    }

    private void registerContextListener() {
        this.addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                Hilt_NewShipAtShopActivity.this.injectActivity();
            }
        });
    }

    private void initSavedStateHolder() {
        // Without a GeneratedComponentManager application, savedStateHolder is never assigned and
        // remains null.
        if (this.getApplication() instanceof GeneratedComponentManager) {
            this.savedStateHolder = this.getActivityComponentManager().getSavedStateHandleHolder();
            // An invalid holder is given the default ViewModel creation extras before it is used.
            if (this.savedStateHolder.isInvalid()) {
                this.savedStateHolder.setExtras(getDefaultViewModelCreationExtras());
            }

        }
    }

    // Injects the activity's dependencies only once
    protected void injectActivity() {
        // The flag is set before the injection call, so injection runs once per instance. The cast
        // assumes this object is a NewShipAtShopActivity.
        if (!this.injected) {
            this.injected = true;
            ((NewShipAtShopActivityInjector)this.generatedComponent()).injectNewShipAtShopActivity((NewShipAtShopActivity) UnsafeCasts.unsafeCast(this));
        }

    }

    /**
     * Reached only from getActivityComponentManager while the field is null, so every component
     * request shares one manager.
     */
    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return this.getActivityComponentManager().generatedComponent();
    }

    // Lazily creates the component manager (double-checked locking)
    public final ActivityComponentManager getActivityComponentManager() {
        if (this.componentManager == null) {
            synchronized(this.lock) {
                // The lock-held re-check prevents a second manager when two threads passed the
                // unlocked null check together.
                if (this.componentManager == null) {
                    this.componentManager = this.createComponentManager();
                }
            }
        }

        return this.componentManager;
    }

    @Override
    public androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's activity factory handles Hilt ViewModels and delegates the rest to the inherited
        // factory.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The holder is looked up only after the superclass's onCreate has finished.
        this.initSavedStateHolder();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check is needed because initSavedStateHolder skips assignment for applications
        // that are not GeneratedComponentManager.
        if (this.savedStateHolder != null) {
            this.savedStateHolder.clear();
        }

    }
}
