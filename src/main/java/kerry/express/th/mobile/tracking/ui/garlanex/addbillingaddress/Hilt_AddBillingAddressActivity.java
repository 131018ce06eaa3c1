/*
 * Adds Hilt injection to a view-binding activity base. The constructor registers a
 * context-available listener that calls inject(). inject() creates the activity component lazily
 * and passes this, cast to the concrete activity, to the component's injector. Once super.onCreate
 * returns, the component's saved-state holder gets its creation extras, and after super.onDestroy
 * the holder is cleared.
 */
package kerry.express.th.mobile.tracking.ui.garlanex.addbillingaddress;

import dagger.hilt.internal.GeneratedComponentManager;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import billing.AddBillingAddressActivity_GeneratedInjector;

import kerry.express.th.mobile.tracking.ui.base.mvp.BaseActivity;

import kotlin.jvm.functions.Function1;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.UnsafeCasts;
import androidx.viewbinding.ViewBinding;

public abstract class Hilt_AddBillingAddressActivity<VB extends ViewBinding> extends BaseActivity<VB> implements GeneratedComponentManager {
    /**
     * Volatile so that a manager created inside the lock is seen fully built by threads that take
     * the unlocked fast path.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object lock = new Object();
    private boolean injected = false;
    /**
     * Assigned only by injectViewModel, and only when the application owns a Hilt component;
     * otherwise it remains null.
     */
    private SavedStateHandleHolder viewModelStateHolder;

    Hilt_AddBillingAddressActivity(Function1<? super LayoutInflater, ? extends VB> function1) {
        super(function1);
        addInjectionListener();
    }

    private void injectViewModel() {
        // Extras are copied in only while the holder reports itself invalid; a valid holder keeps
        // its current extras.
        if (getApplication() instanceof GeneratedComponentManager && (viewModelStateHolder = getComponentManager().getSavedStateHandleHolder()).isInvalid()) {
            viewModelStateHolder.setExtras(getDefaultViewModelCreationExtras());
        }
    }

    private void addInjectionListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() { // from class: kerry.express.th.mobile.tracking.ui.garlanex.addbillingaddress.Hilt_AddBillingAddressActivity.1
            @Override // androidx.activity.contextaware.OnContextAvailableListener
            public void onContextAvailable(Context context) {
                Hilt_AddBillingAddressActivity.this.inject();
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
        // The unlocked check avoids locking after the first build. The re-check under the lock
        // stops a second manager from being created by a racing thread.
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
        // Set before the injector runs, so a repeated call returns at once. The casts fail with
        // ClassCastException if the component or this has the wrong type.
        this.injected = true;
        ((AddBillingAddressActivity_GeneratedInjector) generatedComponent()).inject((AddBillingAddressActivity) UnsafeCasts.unsafeCast(this));
    }

    @Override // androidx.activity.ComponentActivity, androidx.lifecycle.HasDefaultViewModelProviderFactory
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Delegates to the inherited factory for view models that Hilt does not provide.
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
        // The null check covers activities whose application is not a Hilt component owner.
        SavedStateHandleHolder savedStateHandleHolder = this.viewModelStateHolder;
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }
}
