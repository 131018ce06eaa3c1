/*
 * Gives the shipment-option bottom sheet Hilt injection. componentManager creates a
 * FragmentComponentManager lazily. Each onAttach wraps the host context once through ensureContext
 * and then calls inject, which injects the BottomSheetShipmentOption subclass once. That wrapper
 * backs getContext and the cloned layout inflater. getDefaultViewModelProviderFactory layers
 * Hilt's fragment factory over the base factory.
 */
package presentation.shipment_main.dialog;

import dialoginjection.BottomSheetShipmentOptionComponent;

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

public abstract class Hilt_BottomSheetShipmentOption<T extends ViewDataBinding, VM extends ViewModel> extends BaseBottomSheetDialogFragment<T, VM> implements GeneratedComponentManagerHolder {

    private ContextWrapper componentContext;
    /**
     * When FragmentGetContextFix reports the fix disabled for the host context, this is true and
     * getContext keeps returning the wrapper after detach.
     */
    private boolean contextInjected;

    /**
     * Written inside componentLock and read without it, so it must be volatile.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object componentLock = new Object();
    /**
     * Set before the injection call, so inject never injects a second time, even if attach is
     * repeated.
     */
    private boolean injected = false;

    private void ensureContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Evaluated only together with the first wrapper, so the flag reflects the first
            // attach context.
            contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    /**
     * Double-checked locking creates exactly one manager, even if the first calls race.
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

    /**
     * Called only from componentManager, at most once per instance.
     */
    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @SuppressWarnings("deprecation")
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrappedContext = this.componentContext;
        // If a wrapper already exists, its activity must be the one now attaching; this catches a
        // fragment retained across activities.
        Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! "
                + "Hilt Fragments should not be retained.");
        ensureContext();
        inject();
    }

    protected void inject() {
        if (!injected) {
            // The explicit cast to BottomSheetShipmentOption throws ClassCastException for any
            // other subclass.
            injected = true;
            ((BottomSheetShipmentOptionComponent) generatedComponent()).injectBottomSheetShipmentOption((BottomSheetShipmentOption) UnsafeCasts.unsafeCast(this));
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
    Hilt_BottomSheetShipmentOption(int resId) {
        super(resId);
    }

    @Override
    public Context getContext() {
        // With no host context and the flag unset, this reports detachment as null.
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
        // The inflater is cloned so that view inflation resolves through the component-aware
        // wrapper.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }
}
