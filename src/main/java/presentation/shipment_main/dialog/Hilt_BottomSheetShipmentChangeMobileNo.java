/*
 * Adds Hilt injection to the change-mobile-number bottom sheet. Attaching builds a component-aware
 * context wrapper once and then runs inject, which casts the lazily obtained component to
 * BottomSheetShipmentChangeMobileNoComponent and injects the concrete sheet. inject is declared
 * after onAttach(Activity), but both attach paths call it only after ensureContext. getContext and
 * the cloned layout inflater expose the wrapper, and ViewModel creation goes through Hilt's
 * fragment factory.
 */
package presentation.shipment_main.dialog;

import dialoginjection.BottomSheetShipmentChangeMobileNoComponent;

import dagger.hilt.android.flags.FragmentGetContextFix;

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

import co.th.common.base_class.BaseBottomSheetDialogFragment;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_BottomSheetShipmentChangeMobileNo<T extends ViewDataBinding, VM extends ViewModel> extends BaseBottomSheetDialogFragment<T, VM> implements GeneratedComponentManagerHolder {

    private ContextWrapper componentContext;
    /**
     * Result of FragmentGetContextFix for the first attach context; when it is true, getContext
     * skips the detached-null return and keeps serving the cached wrapper.
     */
    private boolean contextInjected;

    /**
     * Volatile publication for the double-checked locking in componentManager.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object componentLock = new Object();
    /**
     * One-shot guard: once it is set, later attaches leave fields that are already injected
     * untouched.
     */
    private boolean injected = false;

    private void ensureContext() {
        if (componentContext == null) {
            // Created only when no wrapper exists, so re-attaching never replaces the wrapper for
            // the first context.
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    /**
     * Lazily builds the manager through createComponentManager under componentLock; every caller
     * receives the same instance.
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

    @SuppressWarnings("deprecation")
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrappedContext = this.componentContext;
        // Rejects a re-attach to a different activity, because the cached wrapper and the injected
        // fields belong to the first one.
        Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! "
                + "Hilt Fragments should not be retained.");
        ensureContext();
        inject();
    }

    protected void inject() {
        if (!injected) {
            // Fails with ClassCastException if the concrete subclass is not
            // BottomSheetShipmentChangeMobileNo.
            injected = true;
            ((BottomSheetShipmentChangeMobileNoComponent) generatedComponent()).injectBottomSheetShipmentChangeMobileNo((BottomSheetShipmentChangeMobileNo) UnsafeCasts.unsafeCast(this));
        }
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
    Hilt_BottomSheetShipmentChangeMobileNo(int resId) {
        super(resId);
    }

    @Override
    public Context getContext() {
        // Detached and flag unset gives null.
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
        // Cloning with the wrapper lets views inflated for the sheet reach its component.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }
}
