package presentation.shipment_detail;

import Md.a_2;

import Qd.f_2;

import Td.b_2;
import Td.c_2;
import Td.d_2;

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

/**
 * Base for the shipment detail screen that wires in its injected members when the fragment first
 * attaches.
 */
public abstract class Hilt_ShipmentDetailFragment<T extends ViewDataBinding, VM extends ViewModel> extends BaseFragment<T, VM> implements b_2 {

    private ContextWrapper componentContext;
    private boolean contextInjected;

    private volatile f_2 componentManager;
    private final Object componentLock = new Object();
    private boolean injected = false;

    private void ensureContext() {
        if (componentContext == null) {
            componentContext = f_2.b(super.getContext(), this);
            contextInjected = a_2.a(super.getContext());
        }
    }

    @Override
    public final Object M1() {
        return componentManager().M1();
    }

    /**
     * Double-checked locking: the volatile field lets callers skip the lock once set, and the
     * second null check inside the lock keeps two threads from creating two managers.
     */
    public final f_2 componentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    protected f_2 createComponentManager() {
        return new f_2(this);
    }

    protected void inject() {
        // The flag is set before the injection call, so a repeat onAttach never injects twice,
        // even if the first call threw.
        if (!injected) {
            injected = true;
            ((ShipmentDetailFragmentComponent) M1()).injectShipmentDetailFragment((ShipmentDetailFragment) d_2.a(this));
        }
    }

    @SuppressWarnings("deprecation")
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrappedContext = this.componentContext;
        // The wrapped context is built once, so attaching again to a different activity would
        // leave it pointing at the old one; the check rejects that case.
        c_2.c(wrappedContext == null || f_2.d(wrappedContext) == activity, "onAttach called multiple times with different Context! "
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
        // Before attach and without injection, null is returned rather than building a wrapper
        // around a missing base context.
        if (super.getContext() == null && !contextInjected) {
            return null;
        }
        ensureContext();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return Pd.a_2.b(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned around the wrapped context so views inflated here resolve against
        // the same context as the fragment.
        return layoutInflater.cloneInContext(f_2.c(layoutInflater, this));
    }
}
