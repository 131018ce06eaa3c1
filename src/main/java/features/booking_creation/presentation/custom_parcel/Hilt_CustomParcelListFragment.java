/*
 * Adds attach-time dependency injection to a BaseFragment. The first onAttach wraps the host
 * context, builds a FragmentComponentManager lazily, and injects the concrete
 * CustomParcelListFragment through CustomParcelListFragmentInjector. Afterwards getContext, the
 * layout inflater and the default ViewModel factory route through that wrapper or component, so
 * views and ViewModels created later reach the same graph.
 */
package features.booking_creation.presentation.custom_parcel;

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
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_CustomParcelListFragment<T extends ViewDataBinding, VM extends ViewModel> extends BaseFragment<T, VM> implements GeneratedComponentManagerHolder {
    /**
     * Volatile, so the unlocked first check in componentManager sees a fully built manager.
     */
    private volatile FragmentComponentManager componentManagerCache;

    private final Object componentLock = new Object();

    /**
     * Both onAttach overloads call injectFragment, and this flag keeps injection to one run.
     */
    private boolean injected = false;

    private ContextWrapper contextWrapper;

    private boolean isActivityContext;

    /**
     * Only the first call builds the wrapper; later calls keep it even if the base context
     * changes.
     */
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
        if (componentManagerCache == null) {
            // The lock and the second null check stop two threads from each creating a manager.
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

    protected void injectFragment() {
        if (!injected) {
            injected = true;
            ((CustomParcelListFragmentInjector) generatedComponent()).inject((CustomParcelListFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    /**
     * Package-private, so only subclasses in this package can extend it; the layout id passes to
     * BaseFragment.
     */
    Hilt_CustomParcelListFragment(int layoutResId) {
        super(layoutResId);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper;
        // A first attach passes because no wrapper exists yet; reattaching to another activity
        // throws, because the kept wrapper still points at the old one.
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
        // While detached the base context is null and this returns null, unless the
        // FragmentGetContextFix check reported the fix disabled; in that case the stored wrapper
        // is returned.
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
        // The clone carries a wrapper bound to this fragment, so views inflated through it can
        // reach its component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
