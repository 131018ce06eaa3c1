package presentation.shipment_main.dialog;

import dialoginjection.BottomSheetShipmentOptionComponent;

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
 * Base for the shipment option bottom sheet; it injects members once, on first attach.
 */
public abstract class Hilt_BottomSheetShipmentOption<T extends ViewDataBinding, VM extends ViewModel> extends BaseBottomSheetDialogFragment<T, VM> implements b_2 {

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
     * The second null check inside the lock stops two racing threads from each creating a manager.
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
        // Fails when onAttach hands over a different activity than the one the cached wrapper was
        // built for, since that wrapper is never rebuilt.
        c_2.c(wrappedContext == null || f_2.d(wrappedContext) == activity, "onAttach called multiple times with different Context! "
                + "Hilt Fragments should not be retained.");
        ensureContext();
        inject();
    }

    protected void inject() {
        // The flag is flipped first, so a later onAttach, or a retry after a failed injection,
        // does not inject again.
        if (!injected) {
            injected = true;
            ((BottomSheetShipmentOptionComponent) M1()).injectBottomSheetShipmentOption((BottomSheetShipmentOption) d_2.a(this));
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContext();
        inject();
    }

    Hilt_BottomSheetShipmentOption(int resId) {
        super(resId);
    }

    @Override
    public Context getContext() {
        // With no base context and no injection recorded, null is returned rather than creating a
        // wrapper.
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
        // A cloned inflater makes inflated views use the same wrapped context as getContext.
        return layoutInflater.cloneInContext(f_2.c(layoutInflater, this));
    }
}
