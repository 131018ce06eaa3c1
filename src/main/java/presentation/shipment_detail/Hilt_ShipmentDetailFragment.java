/*
 * Connects the shipment-detail fragment to Hilt dependency injection. Both onAttach overloads
 * first build a context wrapper once and then call inject. inject takes the component from a
 * lazily created FragmentComponentManager and injects the ShipmentDetailFragment subclass.
 * getContext and onGetLayoutInflater hand out that wrapper, so later lookups and inflated views
 * see the component, and ViewModel creation goes through Hilt's fragment factory.
 */
package presentation.shipment_detail;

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

import detailinjection.ShipmentDetailFragmentComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_ShipmentDetailFragment<T extends ViewDataBinding, VM extends ViewModel> extends BaseFragment<T, VM> implements GeneratedComponentManagerHolder {

    private ContextWrapper componentContext;
    /**
     * Set from FragmentGetContextFix for the attach-time context; when true, getContext keeps
     * returning the cached wrapper even after the host context is gone.
     */
    private boolean contextInjected;

    /**
     * Volatile so that the double-checked locking in componentManager hands a fully built manager
     * to other threads.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object componentLock = new Object();
    /**
     * Makes inject run once per instance, even though both onAttach overloads call it.
     */
    private boolean injected = false;

    private void ensureContext() {
        if (componentContext == null) {
            // The wrapper is built once from the first attach context and reused afterwards, which
            // is why onAttach(Activity) checks that a later attach targets the same activity.
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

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

    /**
     * The explicit cast requires the concrete subclass to be ShipmentDetailFragment; any other
     * subclass throws ClassCastException here.
     */
    protected void inject() {
        if (!injected) {
            injected = true;
            ((ShipmentDetailFragmentComponent) generatedComponent()).injectShipmentDetailFragment((ShipmentDetailFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @SuppressWarnings("deprecation")
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrappedContext = this.componentContext;
        // Passes on the first attach, when no wrapper exists yet; a retained fragment that is
        // re-attached to a different activity fails this check.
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

    Hilt_ShipmentDetailFragment(int resId) {
        super(resId);
    }

    @Override
    public Context getContext() {
        // While detached this returns null unless the flag is set; otherwise it falls through to
        // the cached wrapper.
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
        // The cloned inflater carries the component-aware wrapper, so views inflated for this
        // fragment can reach its component.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }
}
