package features.booking_creation.presentation.dialog;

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
 * Dialog variant of the same injection base. Its injector is obtained by casting the component to
 * SelectSellPackagingBottomSheetDialogInjector.
 */
public abstract class Hilt_SelectSellPackagingBottomSheetDialog<T extends ViewDataBinding, VM extends ViewModel> extends BaseBottomSheetDialogFragment<T, VM> implements b_2 {
    /**
     * Must stay volatile for the unlocked first read in componentManager.
     */
    private volatile f_2 componentManagerCache;

    private final Object componentLock = new Object();

    private boolean injected = false;

    private ContextWrapper contextWrapper;

    private boolean isActivityContext;

    /**
     * Set once and reused. A re-attach with a different activity is rejected in onAttach(Activity)
     * rather than rebuilt here.
     */
    private void initContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = f_2.b(super.getContext(), this);
            isActivityContext = a_2.a(super.getContext());
        }
    }

    @Override
    public final Object M1() {
        return componentManager().M1();
    }

    public final f_2 componentManager() {
        // Double-checked so only one manager is ever created, even under concurrent first access.
        if (componentManagerCache == null) {
            synchronized (componentLock) {
                if (componentManagerCache == null) {
                    componentManagerCache = createComponentManager();
                }
            }
        }
        return componentManagerCache;
    }

    protected f_2 createComponentManager() {
        return new f_2(this);
    }

    Hilt_SelectSellPackagingBottomSheetDialog(int layoutResId) {
        super(layoutResId);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper;
        c_2.c(wrapper == null || f_2.d(wrapper) == activity,
                        "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        initContextWrapper();
        injectFragment();
    }

    /**
     * Guarded by a flag set before injecting, so the two onAttach overloads together inject only
     * once.
     */
    protected void injectFragment() {
        if (!injected) {
            injected = true;
            ((SelectSellPackagingBottomSheetDialogInjector) M1()).inject((SelectSellPackagingBottomSheetDialog) d_2.a(this));
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        injectFragment();
    }

    @Override
    public Context getContext() {
        // Null while detached, unless the original context was an activity. Then the cached
        // wrapper is still returned.
        if (super.getContext() == null && !isActivityContext) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return Pd.a_2.b(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflation uses the wrapped context so inflated views share this dialog's injection
        // scope.
        return inflater.cloneInContext(f_2.c(inflater, this));
    }
}
