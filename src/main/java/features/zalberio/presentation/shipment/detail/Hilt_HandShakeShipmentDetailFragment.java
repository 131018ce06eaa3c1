/*
 * Adds Hilt injection to a shipment-detail fragment derived from BaseUpdateCodFragment. Attaching
 * builds a wrapped host context and then injects the HandShakeShipmentDetailFragment subclass via
 * the component cast to ShipmentDetailInjector. A FragmentComponentManager created on demand
 * supplies that component. getContext returns the wrapper, the inflater is cloned with a wrapped
 * context, and the view-model factory goes through DefaultViewModelFactories.
 */
package features.zalberio.presentation.shipment.detail;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import features.zalberio.presentation.shipment.base_update_cod.BaseUpdateCodFragment;
import features.zalberio.presentation.shipment.base_update_cod.BaseUpdateCodViewModel;

import app.handshake6.ShipmentDetailInjector;

public abstract class Hilt_HandShakeShipmentDetailFragment<T extends ViewDataBinding, VM extends BaseUpdateCodViewModel > extends BaseUpdateCodFragment<T, VM> implements GeneratedComponentManager {
    private ContextWrapper componentContext;
    private boolean contextFlag;
    /**
     * Volatile so that the unlocked null check in getComponentManager never sees a partly built
     * manager.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;
    private void initComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFlag = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    public final FragmentComponentManager getComponentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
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
            // The concrete subclass is passed through an unchecked cast, so this code relies on
            // every instance being a HandShakeShipmentDetailFragment. The flag keeps injection to
            // once per instance.
            injected = true;
            ((ShipmentDetailInjector) generatedComponent()).injectHandShakeShipmentDetailFragment(UnsafeCasts.<HandShakeShipmentDetailFragment>unsafeCast(this));
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrappedContext = componentContext;
        // If a wrapper already exists, its activity must be the one now attaching. Attaching to
        // another activity fails this state check.
        Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        // Setup must come before injection, because the component reached through
        // generatedComponent belongs to this attached fragment.
        initComponentContext();
        inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        inject();
    }

    Hilt_HandShakeShipmentDetailFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public Context getContext() {
        if (super.getContext() == null && !contextFlag) {
            return null;
        }
        initComponentContext();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater baseLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        return baseLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(baseLayoutInflater, this));
    }
}
