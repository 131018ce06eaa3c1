package features.booking_creation.presentation.custom_parcel;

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
 * Base for the fragment that performs member injection when attached. Injection runs once per
 * instance, and the context comes back wrapped.
 */
public abstract class Hilt_CustomParcelListFragment<T extends ViewDataBinding, VM extends ViewModel> extends BaseFragment<T, VM> implements b_2 {
    /**
     * Read without the lock on the fast path, so it must stay volatile for the double-checked
     * creation in componentManager to publish safely.
     */
    private volatile f_2 componentManagerCache;

    private final Object componentLock = new Object();

    private boolean injected = false;

    private ContextWrapper contextWrapper;

    private boolean isActivityContext;

    /**
     * Built lazily on the first attach or getContext call and then kept. A later attach never
     * rebuilds it, which is why the Activity overload checks that the context is unchanged.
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

    /**
     * The null check is repeated inside the lock so that two threads racing here still create only
     * one manager.
     */
    public final f_2 componentManager() {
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
     * The flag is set before inject runs, so the second onAttach overload that the framework may
     * also call does not inject twice.
     */
    protected void injectFragment() {
        if (!injected) {
            injected = true;
            ((CustomParcelListFragmentInjector) M1()).inject((CustomParcelListFragment) d_2.a(this));
        }
    }

    Hilt_CustomParcelListFragment(int layoutResId) {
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
        // Returns null while detached, unless the first context came from an activity. In that
        // case the cached wrapper is still handed out.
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
        // Inflated views get the wrapped context, so views can reach this fragment's injection
        // scope.
        return inflater.cloneInContext(f_2.c(inflater, this));
    }
}
