/*
 * Sets up Hilt dependency injection for WelcomeEtaxActivity on top of the view-binding
 * BaseActivity. The constructor adds a context-available listener whose callback runs
 * injectActivity. injectActivity obtains the activity component through a lazily created,
 * lock-guarded manager and injects this instance through WelcomeEtaxActivityInjector exactly once.
 * onCreate links a saved-state handle holder from that manager and onDestroy clears it, while
 * ViewModel creation is routed through Hilt's activity factory.
 */
package kerry.express.th.mobile.tracking.ui.codmanagement.welcome;

import dagger.hilt.internal.GeneratedComponentManager;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import kerry.express.th.mobile.tracking.ui.base.mvp.BaseActivity;

import kotlin.jvm.functions.Function1;

import welcomeetax.WelcomeEtaxActivityInjector;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.UnsafeCasts;
import androidx.viewbinding.ViewBinding;

public abstract class Hilt_WelcomeEtaxActivity<VB extends ViewBinding> extends BaseActivity<VB> implements GeneratedComponentManager {
    private volatile ActivityComponentManager componentManager;

    private final Object lock = new Object();

    private boolean injected = false;

    private SavedStateHandleHolder savedStateHolder;

    Hilt_WelcomeEtaxActivity(Function1<? super LayoutInflater, ? extends VB> inflate){
        super(inflate);
        // The listener must exist before the activity receives a context, because its callback is
        // what performs injection.
        registerContextListener();
    }

    private void registerContextListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                injectActivity();
            }
        });
    }

    private void initSavedStateHolder() {
        // The holder is only fetched when the application itself implements
        // GeneratedComponentManager, leaving it null otherwise.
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
                // The re-check under the lock keeps creation to a single manager even if several
                // threads reach this point with a null field.
                if (componentManager == null)
                    componentManager = createComponentManager();
            }
        return componentManager;
    }

    /**
     * Subclasses may override this to supply another manager; it is only reached while
     * componentManager is null.
     */
    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    // Injects the activity's dependencies only once
    protected void injectActivity() {
        // Setting the flag before calling the injector makes any repeated call a no-op. The cast
        // relies on this instance being a WelcomeEtaxActivity.
        if (!injected) {
            injected = true;
            ((WelcomeEtaxActivityInjector)generatedComponent()).injectWelcomeEtaxActivity(
                    (WelcomeEtaxActivity) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // ViewModels that Hilt does not provide fall back to the factory inherited from the
        // superclass.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must follow super.onCreate, and the null check in onDestroy covers the case where no
        // holder was assigned here.
        initSavedStateHolder();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (savedStateHolder != null)
            savedStateHolder.clear();
    }
}
