package presentation.shipment_main.dialog;

import dialoginjection.BottomSheetShipmentChangeMobileNoComponent;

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

import co.th.common.base_class.BaseBottomSheetDialogFragment;

/**
 * Base for the change-mobile-number bottom sheet; it injects members on the first attach.
 */
public abstract class Hilt_BottomSheetShipmentChangeMobileNo<T extends ViewDataBinding, VM extends ViewModel> extends BaseBottomSheetDialogFragment<T, VM> implements b_2 {

    private ContextWrapper componentContext;
    private boolean contextInjected;

    private volatile f_2 componentManager;
    private final Object componentLock = new Object();
    private boolean injected = false;

    private void ensureContext() {
        if (componentContext == null) {
            // Built only once: later attaches reuse this wrapper, which is why onAttach(Activity)
            // checks that the activity has not changed.
            componentContext = f_2.b(super.getContext(), this);
            contextInjected = a_2.a(super.getContext());
        }
    }

    @Override
    public final Object M1() {
        return componentManager().M1();
    }

    /**
     * Double-checked locking gives one manager per instance even under concurrent calls; the
     * volatile read keeps the fast path lock-free.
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

    @SuppressWarnings("deprecation")
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrappedContext = this.componentContext;
        // Guards against reattaching to a different activity, which would leave the cached wrapper
        // bound to the old one.
        c_2.c(wrappedContext == null || f_2.d(wrappedContext) == activity, "onAttach called multiple times with different Context! "
                + "Hilt Fragments should not be retained.");
        ensureContext();
        inject();
    }

    protected void inject() {
        // The flag is set before injecting, so repeated attaches never inject a second time.
        if (!injected) {
            injected = true;
            ((BottomSheetShipmentChangeMobileNoComponent) M1()).injectBottomSheetShipmentChangeMobileNo((BottomSheetShipmentChangeMobileNo) d_2.a(this));
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContext();
        inject();
    }

    Hilt_BottomSheetShipmentChangeMobileNo(int resId) {
        super(resId);
    }

    @Override
    public Context getContext() {
        // Returns null while there is no base context and no injection was recorded, instead of
        // wrapping null.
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
        // Inflated views are given the wrapped context through a cloned inflater.
        return layoutInflater.cloneInContext(f_2.c(layoutInflater, this));
    }
}
