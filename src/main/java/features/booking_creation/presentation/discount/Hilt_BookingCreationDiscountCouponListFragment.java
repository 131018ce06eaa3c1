/*
 * Injects BookingCreationDiscountCouponListFragment when it first attaches, using a
 * FragmentComponentManager created on demand and cast to
 * BookingCreationDiscountCouponListFragmentInjector. Attach builds a context wrapper first, then
 * injects. Afterwards getContext returns that wrapper, the inflater is cloned onto a
 * fragment-bound wrapper, and the default ViewModel factory is wrapped, so everything created from
 * the fragment shares one component.
 */
package features.booking_creation.presentation.discount;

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
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_BookingCreationDiscountCouponListFragment<T extends ViewDataBinding, VM extends ViewModel> extends BaseFragment<T, VM> implements GeneratedComponentManagerHolder {
    /**
     * Null until componentManager first runs; after that the same manager is returned for the
     * fragment's life.
     */
    private volatile FragmentComponentManager componentManagerCache;

    private final Object componentLock = new Object();

    private boolean injected = false;

    /**
     * Null until the first attach or getContext call, and never reset afterwards in this class.
     */
    private ContextWrapper contextWrapper;

    private boolean isActivityContext;

    private void initContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            isActivityContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public final FragmentComponentManager componentManager() {
        // Example: two threads both see null, and one takes the lock and creates the manager; the
        // other then finds it set and reuses it.
        if (componentManagerCache == null) {
            synchronized (componentLock) {
                if (componentManagerCache == null) {
                    componentManagerCache = createComponentManager();
                }
            }
        }
        return componentManagerCache;
    }

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    /**
     * Called from both onAttach overloads; only the first call reaches the injector.
     */
    protected void injectFragment() {
        if (!injected) {
            injected = true;
            ((BookingCreationDiscountCouponListFragmentInjector) generatedComponent()).inject((BookingCreationDiscountCouponListFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    Hilt_BookingCreationDiscountCouponListFragment(int layoutResId) {
        super(layoutResId);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper;
        // Throws if this fragment is reattached to an activity other than the one its existing
        // wrapper was built from.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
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
        // After detach this yields null unless the context fix is disabled; in that case the
        // wrapper from attach is returned.
        if (super.getContext() == null && !isActivityContext) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through the returned inflater see a context bound to this fragment rather
        // than the plain host.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
