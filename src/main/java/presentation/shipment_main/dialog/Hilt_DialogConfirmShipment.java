package presentation.shipment_main.dialog;

import dialoginjection.DialogConfirmShipmentComponent;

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

import co.th.common.base_class.BaseDialogFragment;

/**
 * Base for the confirm-shipment dialog; members are injected once on first attach.
 */
public abstract class Hilt_DialogConfirmShipment<T extends ViewDataBinding, VM extends ViewModel> extends BaseDialogFragment<T, VM> implements b_2 {

    private ContextWrapper componentContext;
    private boolean contextInjected;

    private volatile f_2 componentManager;

    private final Object componentLock = new Object();

    private boolean injected = false;

    private void ensureContext() {
        if (componentContext == null) {
            componentContext = f_2.b(super.getContext(), this);
            // The flag is computed only alongside the first wrapper; getContext uses it to decide
            // whether a detached fragment still returns the wrapper.
            contextInjected = Md.a_2.a(super.getContext());
        }
    }

    @Override
    public final Object M1() {
        return componentManager().M1();
    }

    /**
     * Lazily creates the manager under a lock; the volatile field makes repeat calls after
     * creation cheap and safe to publish.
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
        // Injection runs at most once per instance because the flag is set before the call.
        if (!injected) {
            injected = true;
            ((DialogConfirmShipmentComponent) M1()).injectDialogConfirmShipment((DialogConfirmShipment) d_2.a(this));
        }
    }


    @SuppressWarnings("deprecation")
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrappedContext = this.componentContext;
        // The cached wrapper must match the new activity; attaching to a different one breaks this
        // check.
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

    Hilt_DialogConfirmShipment(int resId) {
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
        return Pd.a_2.b(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // The cloned inflater carries the wrapped context into every view this dialog inflates.
        return layoutInflater.cloneInContext(f_2.c(layoutInflater, this));
    }
}
