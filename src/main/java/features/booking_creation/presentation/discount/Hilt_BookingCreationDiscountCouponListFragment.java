package features.booking_creation.presentation.discount;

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
 * Injection base for the discount coupon list fragment. Members are injected once, on the first
 * attach.
 */
public abstract class Hilt_BookingCreationDiscountCouponListFragment<T extends ViewDataBinding, VM extends ViewModel> extends BaseFragment<T, VM> implements b_2 {
    /**
     * Volatile is required by the unlocked read in componentManager.
     */
    private volatile f_2 componentManagerCache;

    private final Object componentLock = new Object();

    private boolean injected = false;

    private ContextWrapper contextWrapper;

    private boolean isActivityContext;

    /**
     * Runs only once. After that, both the wrapper and the activity-context flag stay fixed for
     * the life of the instance.
     */
    private void initContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = f_2.b(super.getContext(), this);
            isActivityContext = Md.a_2.a(super.getContext());
        }
    }

    @Override
    public final Object M1() {
        return componentManager().M1();
    }

    public final f_2 componentManager() {
        // The second null check under the lock prevents a duplicate manager when two threads
        // arrive together.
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
     * Idempotent because the flag is flipped before the inject call.
     */
    protected void injectFragment() {
        if (!injected) {
            injected = true;
            ((BookingCreationDiscountCouponListFragmentInjector) M1()).inject((BookingCreationDiscountCouponListFragment) d_2.a(this));
        }
    }

    Hilt_BookingCreationDiscountCouponListFragment(int layoutResId) {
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
        // Detached fragments return null unless the first context was an activity.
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
        // Views inflated here receive the wrapped context.
        return inflater.cloneInContext(f_2.c(inflater, this));
    }
}
