/*
 * Connects the CyroZoFragment screen to Hilt injection. The first attach wraps the host context
 * for this fragment and injects the concrete CyroZoFragment once. It uses the injector returned by
 * a component manager that is created lazily and kept for the fragment's life. Context, layout
 * inflater and default ViewModel factory are all routed through that wrapping, so lookups resolve
 * against this fragment's component.
 */
package kerry.express.th.mobile.tracking.presenter.feature_my_shipment.compose;

import shipmentinjection.CyroZoFragmentInjector;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import co.th.common.base_class.BaseFragment;

public abstract class Hilt_CyroZoFragment<T extends ViewDataBinding, VM extends ViewModel> extends BaseFragment<T, VM> implements GeneratedComponentManager {
    private ContextWrapper contextWrapper;
    private boolean isHiltContext;
    /**
     * The volatile field plus the lock give double-checked creation: at most one manager, even if
     * two threads call componentManager at once.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    private void initContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Read by getContext; it stays false until this line first runs.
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
            // Setting the flag before the call means that when both onAttach overloads run,
            // injection happens only once; a runtime type other than CyroZoFragment fails the
            // cast.
            this.injected = true;
            ((CyroZoFragmentInjector) generatedComponent()).injectFragment((CyroZoFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper existingWrapper = this.contextWrapper;
        boolean sameActivity = true;
        if (!(existingWrapper == null || FragmentComponentManager.findActivity(existingWrapper) == activity)) {
            sameActivity = false;
        }
        // Throws if a wrapper from an earlier attach belongs to another activity, so a retained
        // fragment cannot be reattached to a new activity.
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

    /**
     * Only same-package classes can extend this; the int goes straight to BaseFragment.
     */
    Hilt_CyroZoFragment(int i) {
        super(i);
    }

    @Override
    public Context getContext() {
        // Before attach the host context is null and the flag is false, so this returns null;
        // while attached, the lazily made wrapper is returned on every call.
        if (super.getContext() == null && !this.isHiltContext) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Falls back to the base factory for ViewModels that Hilt does not provide.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }
}
