/*
 * Hooks the proof-of-delivery activity into Hilt. The constructor registers a context-available
 * listener, so fields of the concrete ViewProofOfDeliveryActivity are injected once, through the
 * injector from a lazily built component manager, when the activity's context is ready. After
 * super.onCreate it obtains the saved-state handle holder from that manager and clears it in
 * onDestroy. The ViewModel factory is wrapped so Hilt ViewModels can be created.
 */
package kerry.express.th.mobile.tracking.presenter.feature_my_shipment;

import deliveryinjection.ViewProofOfDeliveryActivityInjector;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import co.th.common.base_class.BaseActivity;

public abstract class Hilt_ViewProofOfDeliveryActivity<T extends ViewDataBinding, VM extends ViewModel> extends BaseActivity<T, VM> implements GeneratedComponentManager {
    private SavedStateHandleHolder savedStateHolder;
    /**
     * Created once under the lock by componentManager; volatile makes the double-checked read see
     * a fully built manager.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    private void addContextListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                Hilt_ViewProofOfDeliveryActivity.this.injectIfNecessary();
            }
        });
    }

    protected void injectIfNecessary() {
        if (!this.injected) {
            // The flag is set first, so repeated context callbacks inject only once.
            this.injected = true;
            ((ViewProofOfDeliveryActivityInjector) generatedComponent()).injectActivity((ViewProofOfDeliveryActivity) UnsafeCasts.unsafeCast(this));
        }
    }

    private void injectOnCreate() {
        // When the Application is not a GeneratedComponentManager the holder stays null, which
        // onDestroy tolerates.
        if (getApplication() instanceof GeneratedComponentManager) {
            this.savedStateHolder = componentManager().getSavedStateHandleHolder();
            // Only an invalid holder is given the default creation extras; a valid one keeps the
            // extras it already has.
            if (this.savedStateHolder.isInvalid()) {
                this.savedStateHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public final ActivityComponentManager componentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    Hilt_ViewProofOfDeliveryActivity(int i) {
        super(i);
        // Registered in the constructor so the listener is in place before the context becomes
        // available.
        addContextListener();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        injectOnCreate();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cleared after super.onDestroy; the holder is null when injectOnCreate skipped it.
        SavedStateHandleHolder savedStateHandleHolder = this.savedStateHolder;
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }
}
