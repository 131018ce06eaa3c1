/*
 * Adds Hilt injection to an MVP activity base. The context-available listener registered in the
 * constructor calls inject(). inject() lazily builds the activity component and injects this, cast
 * to the concrete subclass. After super.onCreate the saved-state holder is given its creation
 * extras; after super.onDestroy it is cleared.
 */
package kerry.express.th.mobile.tracking.ui.myprofile;

import dagger.hilt.internal.GeneratedComponentManager;

import app.mvp.MvpView;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import app.mvp.Presenter;

import profile.MyProfileActivity_GeneratedInjector;

import kerry.express.th.mobile.tracking.BaseMvpActivity;

import kotlin.jvm.functions.Function1;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.UnsafeCasts;
import androidx.viewbinding.ViewBinding;

public abstract class Hilt_MyProfileActivity<VB extends ViewBinding, V extends MvpView, T extends Presenter<? super V>> extends BaseMvpActivity<VB, V, T> implements GeneratedComponentManager {
    /**
     * Volatile so that a manager built under the lock is fully visible to threads reading it
     * without locking.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object lock = new Object();
    private boolean injected = false;
    /**
     * Remains null unless the application implements GeneratedComponentManager, so onDestroy then
     * skips clearing.
     */
    private SavedStateHandleHolder viewModelStateHolder;

    Hilt_MyProfileActivity(Function1<? super LayoutInflater, ? extends VB> function1) {
        super(function1);
        addInjectionListener();
    }

    private void injectViewModel() {
        // Extras are applied only while the holder is invalid; a holder that is already valid
        // keeps its existing extras.
        if (getApplication() instanceof GeneratedComponentManager && (viewModelStateHolder = getComponentManager().getSavedStateHandleHolder()).isInvalid()) {
            viewModelStateHolder.setExtras(getDefaultViewModelCreationExtras());
        }
    }

    private void addInjectionListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() { // from class: kerry.express.th.mobile.tracking.ui.myprofile.Hilt_MyProfileActivity.1
            @Override // androidx.activity.contextaware.OnContextAvailableListener
            public void onContextAvailable(Context context) {
                Hilt_MyProfileActivity.this.inject();
            }
        });
    }

    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override // dagger.hilt.internal.GeneratedComponentManager
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    public final ActivityComponentManager getComponentManager() {
        // Double-checked locking: the re-check inside the lock stops two threads that both saw
        // null from each building a manager.
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    protected void inject() {
        if (this.injected) {
            return;
        }
        // Set before the injector call, so a repeated listener callback returns early. The casts
        // throw ClassCastException if the types do not match.
        this.injected = true;
        ((MyProfileActivity_GeneratedInjector) generatedComponent()).injectMyProfileActivity((MyProfileActivity) UnsafeCasts.unsafeCast(this));
    }

    @Override // androidx.activity.ComponentActivity, androidx.lifecycle.HasDefaultViewModelProviderFactory
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the inherited default factory: Hilt view models come from the component, and
        // others from the original factory.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        injectViewModel();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        SavedStateHandleHolder savedStateHandleHolder = this.viewModelStateHolder;
        // Null-checked because injectViewModel may never have assigned a holder.
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }
}
