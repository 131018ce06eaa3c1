/*
 * Wires a cancellation-booking dialog fragment into Hilt dependency injection. On attach it wraps
 * the host context and injects the concrete CancellationBookingFragment once, through the injector
 * taken from a lazily created component manager. getContext, onGetLayoutInflater and the default
 * ViewModel factory all go through this fragment's component. The contextWrapper, isHiltContext
 * and injected fields are set on the first attach and read afterwards.
 */
package kerry.express.th.mobile.tracking.presenter.feature_my_booking.cancellation_booking;

import bookinginjection.CancellationBookingFragmentInjector;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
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

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_CancellationBookingFragment<T extends ViewDataBinding, VM extends ViewModel> extends BaseDialogFragment<T, VM> implements GeneratedComponentManager {
    private ContextWrapper contextWrapper;
    private boolean isHiltContext;
    /**
     * Volatile together with the lock below, so the double-checked creation in componentManager
     * publishes a single manager across threads.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    private void initContextWrapper() {
        if (this.contextWrapper == null) {
            // isHiltContext is set only here, so until the first call it stays false and
            // getContext returns null while no host context exists.
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.isHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public final FragmentComponentManager componentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    protected void injectIfNecessary() {
        if (!this.injected) {
            // The flag is set before injecting, so a second attach callback skips injection; the
            // cast needs this object to be a CancellationBookingFragment at runtime.
            this.injected = true;
            ((CancellationBookingFragmentInjector) generatedComponent()).injectFragment((CancellationBookingFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper existingWrapper = this.contextWrapper;
        boolean sameActivity = true;
        // Fails only when a wrapper already exists and its activity differs from the new one, for
        // example a fragment kept across an activity recreation.
        if (!(existingWrapper == null || FragmentComponentManager.findActivity(existingWrapper) == activity)) {
            sameActivity = false;
        }
        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        injectIfNecessary();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        injectIfNecessary();
    }

    Hilt_CancellationBookingFragment(int i) {
        super(i);
    }

    @Override
    public Context getContext() {
        // Before the first attach the host context is null and the flag is false, so null is
        // returned; with the flag true the stored wrapper is returned even after detach.
        if (super.getContext() == null && !this.isHiltContext) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The clone keeps the base inflater's settings but inflates with a context tied to this
        // fragment.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }
}
