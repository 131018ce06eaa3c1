/*
 * Adds Hilt injection to an MVP activity base. A listener registered in the constructor calls
 * inject() once the activity has a context. inject() builds the activity component on first use
 * and hands this, cast to the concrete subclass, to the component's injector. After super.onCreate
 * the saved-state holder receives its view model creation extras, and onDestroy clears it.
 */
package kerry.express.th.mobile.tracking.ui.expressloan;

import dagger.hilt.internal.GeneratedComponentManager;

import app.mvp.MvpView;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import app.mvp.Presenter;

import loan.KerryLoanActivity_GeneratedInjector;

import kerry.express.th.mobile.tracking.BaseMvpActivity;

import kotlin.jvm.functions.Function1;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.UnsafeCasts;
import androidx.viewbinding.ViewBinding;

public abstract class Hilt_KerryLoanActivity<VB extends ViewBinding, V extends MvpView, T extends Presenter<? super V>> extends BaseMvpActivity<VB, V, T> implements GeneratedComponentManager {
    /**
     * Volatile so that a manager built under the lock is fully visible to threads that later read
     * it without locking.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object lock = new Object();
    private boolean injected = false;
    /**
     * Stays null when the application is not a GeneratedComponentManager, which lets onDestroy
     * skip the clear.
     */
    private SavedStateHandleHolder viewModelStateHolder;

    Hilt_KerryLoanActivity(Function1<? super LayoutInflater, ? extends VB> function1) {
        super(function1);
        addInjectionListener();
    }

    private void injectViewModel() {
        // Extras are set only while the holder is invalid; a holder that is already valid keeps
        // the extras it has.
        if (getApplication() instanceof GeneratedComponentManager && (viewModelStateHolder = getComponentManager().getSavedStateHandleHolder()).isInvalid()) {
            viewModelStateHolder.setExtras(getDefaultViewModelCreationExtras());
        }
    }

    private void addInjectionListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() { // from class: kerry.express.th.mobile.tracking.ui.expressloan.Hilt_KerryLoanActivity.1
            @Override // androidx.activity.contextaware.OnContextAvailableListener
            public void onContextAvailable(Context context) {
                Hilt_KerryLoanActivity.this.inject();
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
        // Double-checked locking: the second null test inside the lock stops two threads that both
        // saw null from building two managers.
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
        // The flag is set before injecting, so a repeated listener callback returns early. The
        // casts throw ClassCastException if this is not the concrete subclass.
        this.injected = true;
        ((KerryLoanActivity_GeneratedInjector) generatedComponent()).injectKerryLoanActivity((KerryLoanActivity) UnsafeCasts.unsafeCast(this));
    }

    @Override // androidx.activity.ComponentActivity, androidx.lifecycle.HasDefaultViewModelProviderFactory
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the inherited default factory, so Hilt view models are built from the component
        // and all other view models still come from the original factory.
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
        // Copied to a local and null-checked because injectViewModel may never have assigned it.
        SavedStateHandleHolder savedStateHandleHolder = this.viewModelStateHolder;
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }
}
