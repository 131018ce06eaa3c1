/*
 * Adds Hilt injection to an MVP activity base. A listener added in the constructor calls inject()
 * when the activity receives its context. inject() builds the activity component once and passes
 * this, cast to the concrete subclass, to the component's injector. onCreate supplies view model
 * creation extras to the saved-state holder after super.onCreate, and onDestroy clears the holder
 * after super.onDestroy.
 */
package kerry.express.th.mobile.tracking.ui.garlanex.booking.bookingreceipt.temporaryreceipt;

import dagger.hilt.internal.GeneratedComponentManager;

import app.mvp.MvpView;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import app.mvp.Presenter;

import kerry.express.th.mobile.tracking.BaseMvpActivity;

import kotlin.jvm.functions.Function1;

import receipt.TemporaryReceiptActivity_GeneratedInjector;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.UnsafeCasts;
import androidx.viewbinding.ViewBinding;

public abstract class Hilt_TemporaryReceiptActivity<VB extends ViewBinding, V extends MvpView, T extends Presenter<? super V>> extends BaseMvpActivity<VB, V, T> implements GeneratedComponentManager {
    /**
     * Volatile so that threads reading the manager without the lock never see a partly built
     * instance.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object lock = new Object();
    private boolean injected = false;
    /**
     * Null until injectViewModel runs with a Hilt component-owning application, and null forever
     * otherwise.
     */
    private SavedStateHandleHolder viewModelStateHolder;

    Hilt_TemporaryReceiptActivity(Function1<? super LayoutInflater, ? extends VB> function1) {
        super(function1);
        addInjectionListener();
    }

    private void injectViewModel() {
        // The holder is stored before the validity test; extras are written only while it is
        // invalid.
        if (getApplication() instanceof GeneratedComponentManager && (viewModelStateHolder = getComponentManager().getSavedStateHandleHolder()).isInvalid()) {
            viewModelStateHolder.setExtras(getDefaultViewModelCreationExtras());
        }
    }

    private void addInjectionListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() { // from class: kerry.express.th.mobile.tracking.ui.garlanex.booking.bookingreceipt.temporaryreceipt.Hilt_TemporaryReceiptActivity.1
            @Override // androidx.activity.contextaware.OnContextAvailableListener
            public void onContextAvailable(Context context) {
                Hilt_TemporaryReceiptActivity.this.inject();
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
        // The outer test keeps later calls lock-free. The inner test under the lock makes sure
        // racing first calls create only one manager.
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
        // Marked before injecting, so a re-entrant or repeated call returns early. The casts throw
        // ClassCastException if this is not the concrete subclass.
        this.injected = true;
        ((TemporaryReceiptActivity_GeneratedInjector) generatedComponent()).injectTemporaryReceiptActivity((TemporaryReceiptActivity) UnsafeCasts.unsafeCast(this));
    }

    @Override // androidx.activity.ComponentActivity, androidx.lifecycle.HasDefaultViewModelProviderFactory
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Keeps the inherited factory as a fallback for view models that the component does not
        // supply.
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
        // Null-checked because the holder is never set when the application is not a
        // GeneratedComponentManager.
        SavedStateHandleHolder savedStateHandleHolder = this.viewModelStateHolder;
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }
}
