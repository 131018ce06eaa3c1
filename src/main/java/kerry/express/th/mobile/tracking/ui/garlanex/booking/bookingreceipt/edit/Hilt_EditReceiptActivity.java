/*
 * Adds Hilt injection to a view-binding activity base. Injection is triggered by a
 * context-available listener added in the constructor. inject() obtains the lazily created
 * activity component, casts it to EditReceiptActivityComponent and injects this as the concrete
 * activity. onCreate then hands creation extras to the saved-state holder, and onDestroy clears
 * that holder.
 */
package kerry.express.th.mobile.tracking.ui.garlanex.booking.bookingreceipt.edit;

import dagger.hilt.internal.GeneratedComponentManager;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import kerry.express.th.mobile.tracking.ui.base.mvp.BaseActivity;

import kotlin.jvm.functions.Function1;

import app.ui.callbacks.EditReceiptActivityComponent;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.UnsafeCasts;
import androidx.viewbinding.ViewBinding;

public abstract class Hilt_EditReceiptActivity<VB extends ViewBinding> extends BaseActivity<VB> implements GeneratedComponentManager {
    /**
     * Volatile so that the manager assigned under the lock is published completely to threads that
     * read it without locking.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object lock = new Object();
    private boolean injected = false;
    /**
     * Left null unless injectViewModel found a Hilt component-owning application; onDestroy
     * depends on that.
     */
    private SavedStateHandleHolder viewModelStateHolder;

    Hilt_EditReceiptActivity(Function1<? super LayoutInflater, ? extends VB> function1) {
        super(function1);
        addInjectionListener();
    }

    private void injectViewModel() {
        // Extras are set only while the holder is invalid; an already valid holder is left
        // unchanged.
        if (getApplication() instanceof GeneratedComponentManager && (viewModelStateHolder = getComponentManager().getSavedStateHandleHolder()).isInvalid()) {
            viewModelStateHolder.setExtras(getDefaultViewModelCreationExtras());
        }
    }

    private void addInjectionListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() { // from class: kerry.express.th.mobile.tracking.ui.garlanex.booking.bookingreceipt.edit.Hilt_EditReceiptActivity.1
            @Override // androidx.activity.contextaware.OnContextAvailableListener
            public void onContextAvailable(Context context) {
                Hilt_EditReceiptActivity.this.inject();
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
        // Double-checked locking: two threads that both saw null still produce one manager,
        // because the second test runs under the lock.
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
        // Set first, so a second trigger of the listener skips injection. Either cast throws
        // ClassCastException if the component or this is not of the expected type.
        this.injected = true;
        ((EditReceiptActivityComponent) generatedComponent()).injectEditReceiptActivity((EditReceiptActivity) UnsafeCasts.unsafeCast(this));
    }

    @Override // androidx.activity.ComponentActivity, androidx.lifecycle.HasDefaultViewModelProviderFactory
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the inherited factory: Hilt view models come from the component, and the rest fall
        // back to the original factory.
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
        // Read into a local and null-checked, since the holder may never have been assigned.
        SavedStateHandleHolder savedStateHandleHolder = this.viewModelStateHolder;
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }
}
