/*
 * Wires the shipment-list fragment into Hilt injection through a FragmentComponentManager that is
 * created on first use. On attach, ensureContext wraps the host context once, and inject then asks
 * the component to inject the ShipmentListFragment subclass a single time. The same wrapper is
 * returned by getContext and used to clone the layout inflater. The default ViewModel factory is
 * wrapped by Hilt's fragment factory, which falls back to the base factory.
 */
package presentation.shipment_main;

import listinjection.ShipmentListFragmentComponent;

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

import co.th.common.base_class.BaseFragment;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_ShipmentListFragment<T extends ViewDataBinding, VM extends ViewModel> extends BaseFragment<T, VM> implements GeneratedComponentManagerHolder {

    private ContextWrapper componentContext;
    /**
     * Holds FragmentGetContextFix's disabled flag; when it is set, getContext returns the stale
     * wrapper instead of null after detach.
     */
    private boolean contextInjected;

    private volatile FragmentComponentManager componentManager;
    private final Object componentLock = new Object();
    /**
     * Prevents a second injection when attach runs more than once.
     */
    private boolean injected = false;

    private void ensureContext() {
        if (componentContext == null) {
            // super.getContext() is used so that the wrapper wraps the real host context rather
            // than itself.
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public final FragmentComponentManager componentManager() {
        // Double-checked locking: the volatile read skips the lock once a manager exists, and the
        // second check stops two racing threads from each creating one.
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
     * Hook called at most once per instance, from componentManager.
     */
    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    protected void inject() {
        if (!injected) {
            // The explicit cast throws ClassCastException unless the instance is a
            // ShipmentListFragment.
            injected = true;
            ((ShipmentListFragmentComponent) generatedComponent()).injectShipmentListFragment((ShipmentListFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @SuppressWarnings("deprecation")
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrappedContext = this.componentContext;
        // A second attach must resolve to the same activity as the cached wrapper, or the check
        // fails with this message.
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
     * Package-private, so only classes in presentation.shipment_main can subclass it.
     */
    Hilt_ShipmentListFragment(int resId) {
        super(resId);
    }

    @Override
    public Context getContext() {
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
        // Inflated views get a context that wraps the inflater's own and links back to this
        // fragment's component.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }
}
