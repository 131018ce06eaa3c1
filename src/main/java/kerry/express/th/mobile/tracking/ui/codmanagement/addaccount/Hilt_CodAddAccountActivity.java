/*
 * Sets up Hilt dependency injection for CodAddAccountActivity on top of BaseCodActivity. The
 * constructor registers a context-available listener that calls injectActivity. injectActivity
 * gets the lazily created activity component, casts it to CodAddAccountActivityInjector and
 * injects this instance once. onCreate then takes a saved-state handle holder from the same
 * component manager, and onDestroy clears it. The default ViewModel factory is wrapped so that
 * Hilt can supply ViewModels.
 */
package kerry.express.th.mobile.tracking.ui.codmanagement.addaccount;

import dagger.hilt.internal.GeneratedComponentManager;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import kerry.express.th.mobile.tracking.ui.base.mvp.BaseCodActivity;

import kotlin.jvm.functions.Function1;

import codaddaccount.CodAddAccountActivityInjector;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.UnsafeCasts;
import androidx.viewbinding.ViewBinding;

public abstract class Hilt_CodAddAccountActivity<VB extends ViewBinding> extends BaseCodActivity<VB> implements GeneratedComponentManager {
    private volatile ActivityComponentManager componentManager;

    private final Object lock = new Object();

    private boolean injected = false;

    private SavedStateHandleHolder savedStateHolder;


    Hilt_CodAddAccountActivity(Function1<? super LayoutInflater, ? extends VB> inflate) {
        super(inflate);
        // Registering here, before any lifecycle callback, means injection runs as soon as the
        // activity first receives a context.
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
        // Only an application that implements GeneratedComponentManager yields a holder; otherwise
        // savedStateHolder stays null, which is why onDestroy checks for null.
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
                // The second check inside the lock stops two threads that both saw null from each
                // creating a manager. Because the field is volatile, the assigned manager is
                // visible to the first, unlocked check.
                if (componentManager == null)
                    componentManager = createComponentManager();
            }
        return componentManager;
    }

    /**
     * This can be overridden, and getActivityComponentManager calls it only while componentManager
     * is still null.
     */
    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    // Injects the activity's dependencies only once
    protected void injectActivity() {
        // The flag is set before the injection call, so a repeated context callback does nothing.
        // The cast assumes this object really is a CodAddAccountActivity.
        if (!injected) {
            injected = true;
            ((CodAddAccountActivityInjector)generatedComponent()).injectCodAddAccountActivity(
                    (CodAddAccountActivity) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's activity factory wraps the inherited factory and keeps it as the fallback for
        // ViewModels that Hilt does not provide.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate, so the holder comes from the component manager already used
        // for injection.
        initSavedStateHolder();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (savedStateHolder != null)
            savedStateHolder.clear();
    }
}
