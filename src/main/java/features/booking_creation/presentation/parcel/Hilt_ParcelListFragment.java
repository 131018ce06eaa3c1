/*
 * Gives ParcelListFragment attach-time injection over BaseFragment. The first onAttach wraps the
 * host context, then casts the lazily created component to ParcelListFragmentInjector and injects
 * once. The wrapper, component and injected flag persist, and getContext, the inflater and the
 * ViewModel factory all draw on them.
 */
package features.booking_creation.presentation.parcel;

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

public abstract class Hilt_ParcelListFragment<T extends ViewDataBinding, VM extends ViewModel> extends BaseFragment<T, VM> implements GeneratedComponentManagerHolder {
    private volatile FragmentComponentManager componentManagerCache;

    /**
     * Dedicated monitor for the lazy creation in componentManager, separate from the fragment
     * itself.
     */
    private final Object componentLock = new Object();

    private boolean injected = false;

    private ContextWrapper contextWrapper;

    /**
     * True when FragmentGetContextFix is disabled for the base context, which lets getContext
     * return the wrapper while detached.
     */
    private boolean isActivityContext;

    private void initContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            isActivityContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Resolves the component through the cached manager; the first call creates the manager.
     */
    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public final FragmentComponentManager componentManager() {
        if (componentManagerCache == null) {
            synchronized (componentLock) {
                if (componentManagerCache == null) {
                    componentManagerCache = createComponentManager();
                }
            }
        }
        // Once the manager is created, every later call returns this same instance without
        // locking.
        return componentManagerCache;
    }

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    protected void injectFragment() {
        // The injected flag turns the two onAttach paths into a single injection.
        if (!injected) {
            injected = true;
            ((ParcelListFragmentInjector) generatedComponent()).inject((ParcelListFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    Hilt_ParcelListFragment(int layoutResId) {
        super(layoutResId);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper;
        // Passes when no wrapper exists yet or the wrapper resolves to this same activity; any
        // other case throws with the message below.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                        "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        initContextWrapper();
        injectFragment();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // This overload skips the same-activity check done in the Activity variant.
        initContextWrapper();
        injectFragment();
    }

    @Override
    public Context getContext() {
        // Returns null for a detached fragment only when the context fix is not disabled.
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
        // Rewrapping the inflater's context ties inflated views to this fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
