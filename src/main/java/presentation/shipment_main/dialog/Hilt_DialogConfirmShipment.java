/*
 * Provides Hilt injection for the shipment-confirmation dialog fragment. Attaching wraps the host
 * context once and then injects the DialogConfirmShipment subclass through the component taken
 * from a lazily built FragmentComponentManager. getContext and onGetLayoutInflater return or use
 * that wrapper, so later lookups and inflated views share one component. ViewModels are created
 * through Hilt's fragment factory, which falls back to the base factory.
 */
package presentation.shipment_main.dialog;

import dialoginjection.DialogConfirmShipmentComponent;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import co.th.common.base_class.BaseDialogFragment;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_DialogConfirmShipment<T extends ViewDataBinding, VM extends ViewModel> extends BaseDialogFragment<T, VM> implements GeneratedComponentManagerHolder {

    private ContextWrapper componentContext;
    /**
     * Stores FragmentGetContextFix's disabled result; when true, getContext ignores a null host
     * context and returns the cached wrapper.
     */
    private boolean contextInjected;

    /**
     * Volatile so that the unlocked first check in componentManager sees a fully built manager.
     */
    private volatile FragmentComponentManager componentManager;

    private final Object componentLock = new Object();

    /**
     * Keeps injection to a single run per instance, even though both onAttach overloads call
     * inject.
     */
    private boolean injected = false;

    private void ensureContext() {
        if (componentContext == null) {
            // The wrapper is tied to the first attach context and is never rebuilt while this
            // field is set.
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    /**
     * Returns the same manager on every call; the lock is taken only until the first one exists.
     */
    public final FragmentComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    protected void inject() {
        if (!injected) {
            // The explicit cast throws ClassCastException if the concrete class is not
            // DialogConfirmShipment.
            injected = true;
            ((DialogConfirmShipmentComponent) generatedComponent()).injectDialogConfirmShipment((DialogConfirmShipment) UnsafeCasts.unsafeCast(this));
        }
    }


    @SuppressWarnings("deprecation")
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrappedContext = this.componentContext;
        // A retained dialog re-attached to another activity fails here, because its cached wrapper
        // points at the first activity.
        Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! "
                + "Hilt Fragments should not be retained.");
        ensureContext();
        inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContext();
        inject();
    }

    /**
     * Package-private, so only classes in presentation.shipment_main.dialog can extend it.
     */
    Hilt_DialogConfirmShipment(int resId) {
        super(resId);
    }

    @Override
    public Context getContext() {
        // Returns null while detached unless the flag is set.
        if (super.getContext() == null && !contextInjected) {
            return null;
        }
        ensureContext();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // The clone inflates views with a wrapper that links them to this dialog's component.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }
}
