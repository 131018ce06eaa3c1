/*
 * Sets up Hilt dependency injection for LandaDorActivity, an MVP activity built on
 * BaseMvpCodActivity with view-binding, view and presenter type parameters. A context-available
 * listener registered in the constructor triggers injectActivity. injectActivity casts the lazily
 * built activity component to LandaDorActivityInjector and injects this instance only on its first
 * call. onCreate fetches a saved-state handle holder from the same manager, onDestroy clears it,
 * and the default ViewModel factory is routed through Hilt.
 */
package kerry.express.th.mobile.tracking.ui.codmanagement.register;

import dagger.hilt.internal.GeneratedComponentManager;

import app.mvp.MvpView;
import app.mvp.Presenter;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.activity.contextaware.OnContextAvailableListener;

import kerry.express.th.mobile.tracking.ui.base.mvp.BaseMvpCodActivity;

import kotlin.jvm.functions.Function1;

import landador.LandaDorActivityInjector;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.UnsafeCasts;
import androidx.viewbinding.ViewBinding;

public abstract class Hilt_LandaDorActivity<VB extends ViewBinding,V extends MvpView,T extends Presenter<? super V>> extends BaseMvpCodActivity<VB,V,T> implements GeneratedComponentManager {
    private volatile ActivityComponentManager componentManager;
    private final Object lock = new Object();
    private boolean injected = false;
    private SavedStateHandleHolder savedStateHolder;

    Hilt_LandaDorActivity(Function1<? super LayoutInflater,? extends VB> inflate) {
        super(inflate);
        // This runs in the constructor, so the listener is in place before the activity gets its
        // context and injection cannot be missed.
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
        // When the application is not a GeneratedComponentManager, no holder is fetched and
        // savedStateHolder stays null for the rest of the activity's life.
        if (this.getApplication() instanceof GeneratedComponentManager) {
            this.savedStateHolder = this.getActivityComponentManager().getSavedStateHandleHolder();
            // An invalid holder receives the activity's default ViewModel creation extras before
            // it is used.
            if (this.savedStateHolder.isInvalid()) {
                this.savedStateHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }

    }

    @Override
    public final Object generatedComponent() {
        return getActivityComponentManager().generatedComponent();
    }

    // Lazily creates the component manager (double-checked locking)
    public final ActivityComponentManager getActivityComponentManager() {
        if (this.componentManager == null) {
            synchronized(this.lock) {
                // The check is repeated under the lock because another thread may have created the
                // manager between the unlocked check and acquiring the lock.
                if (this.componentManager == null) {
                    this.componentManager = this.createComponentManager();
                }
            }
        }

        return this.componentManager;
    }

    /**
     * Only getActivityComponentManager calls this, and only while the field is null, so one
     * manager backs every generatedComponent call.
     */
    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    // Injects the activity's dependencies only once
    protected void injectActivity() {
        // The flag is set first, so later context callbacks skip injection. The unchecked cast
        // requires this object to be a LandaDorActivity subclass instance.
        if (!this.injected) {
            this.injected = true;
            ((LandaDorActivityInjector)this.generatedComponent()).injectLandaDorActivity((LandaDorActivity) UnsafeCasts.unsafeCast(this));
        }

    }

    @Override
    public androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The inherited factory becomes the fallback inside Hilt's factory for ViewModels that
        // Hilt does not create.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The holder is set up after the superclass's onCreate has run.
        this.initSavedStateHolder();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (this.savedStateHolder != null) {
            this.savedStateHolder.clear();
        }

    }
}
