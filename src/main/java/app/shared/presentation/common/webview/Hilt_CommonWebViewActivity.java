/*
 * Base activity that gives a web-view screen field injection through Hilt. The constructor
 * registers a context-available listener, so injection runs once the activity has a context, ahead
 * of subclass code in onCreate. The lazily built activity component serves injection, the
 * ViewModel factory and the saved-state holder. That holder is set up in onCreate and cleared in
 * onDestroy.
 */
package app.shared.presentation.common.webview;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

import webviewinject.CommonWebViewActivityInjector;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import co.th.common.base_class.BaseActivity;

public abstract class Hilt_CommonWebViewActivity<T extends ViewDataBinding, VM extends ViewModel>
        extends BaseActivity<T, VM>
        implements GeneratedComponentManager {
    private final Object componentLock = new Object();
    /**
     * Volatile so a manager created under componentLock is seen fully built by other threads.
     */
    private volatile ActivityComponentManager componentManager;
    private boolean injected = false;
    /**
     * Stays null until onCreate, and stays null for good when the application is not a component
     * manager. onDestroy checks for that case.
     */
    private SavedStateHandleHolder savedStateHandleHolder;

    private void addInjectionListener() {
        this.addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                Hilt_CommonWebViewActivity.this.injectIfNeeded();
            }
        });
    }

    private void initSavedStateHandles() {
        // Only an application that is itself a component manager can supply the holder, so other
        // applications skip this step entirely.
        if (this.getApplication() instanceof GeneratedComponentManager) {
            SavedStateHandleHolder savedStateHandleHolder;
            this.savedStateHandleHolder = savedStateHandleHolder = this.componentManager().getSavedStateHandleHolder();
            // A holder that is not yet valid is given the activity's default creation extras
            // before any ViewModel asks for a SavedStateHandle.
            if (savedStateHandleHolder.isInvalid()) {
                this.savedStateHandleHolder.setExtras(this.getDefaultViewModelCreationExtras());
            }
            return;
        }
    }

    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    public final ActivityComponentManager componentManager() {
        ActivityComponentManager activityComponentManager;
        // The volatile field is read once into a local, so after creation the usual path costs a
        // single read. The lock and the second read run only while it is still null.
        ActivityComponentManager activityComponentManager2 = activityComponentManager = this.componentManager;
        if (activityComponentManager == null) {
            Object object = this.componentLock;
            synchronized (object) {
                activityComponentManager2 = this.componentManager;
                if (activityComponentManager2 == null) {
                    activityComponentManager2 = this.componentManager = this.createComponentManager();
                }
            }
        }
        return activityComponentManager2;
    }

    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    protected void injectIfNeeded() {
        if (!this.injected) {
            // Set before the cast and inject call, so a reentrant call cannot inject twice.
            this.injected = true;
            ((CommonWebViewActivityInjector)this.generatedComponent()).injectCommonWebViewActivity(UnsafeCasts.unsafeCast(this));
        }
    }

    Hilt_CommonWebViewActivity(int layoutId) {
        super(layoutId);
        // Registered in the constructor so the listener is already in place when the context first
        // becomes available.
        this.addInjectionListener();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.initSavedStateHandles();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        SavedStateHandleHolder savedStateHandleHolder = this.savedStateHandleHolder;
        if (savedStateHandleHolder != null) {
            // Releases the holder's state when the activity is destroyed. Nothing is done when
            // initSavedStateHandles never set it.
            savedStateHandleHolder.clear();
            return;
        }
    }
}
