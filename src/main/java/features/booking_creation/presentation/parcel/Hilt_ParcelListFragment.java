package features.booking_creation.presentation.parcel;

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

/**
 * Injection base for the parcel list fragment, injected once on first attach.
 */
public abstract class Hilt_ParcelListFragment<T extends ViewDataBinding, VM extends ViewModel> extends BaseFragment<T, VM> implements b_2 {
    /**
     * Volatile for the unlocked read in componentManager.
     */
    private volatile f_2 componentManagerCache;

    private final Object componentLock = new Object();

    private boolean injected = false;

    private ContextWrapper contextWrapper;

    private boolean isActivityContext;

    /**
     * Initialised once, and kept across later attaches.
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
        // The repeated check inside the lock keeps creation to a single manager.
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

    /**
     * Flipped before injecting, so both onAttach overloads together inject only once.
     */
    protected void injectFragment() {
        if (!injected) {
            injected = true;
            ((ParcelListFragmentInjector) M1()).inject((ParcelListFragment) d_2.a(this));
        }
    }

    Hilt_ParcelListFragment(int layoutResId) {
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

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        injectFragment();
    }

    @Override
    public Context getContext() {
        // Null while detached, unless the first context was an activity.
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
        // Inflated views get the wrapped context.
        return inflater.cloneInContext(f_2.c(inflater, this));
    }
}
