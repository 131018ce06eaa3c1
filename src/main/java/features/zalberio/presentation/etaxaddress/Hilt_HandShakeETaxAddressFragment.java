/*
 * Injects dependencies into a BaseFragment subclass from a FragmentComponentManager that is
 * created on first use and only once. Both onAttach overloads wrap the host context a single time
 * and then inject, casting the component to ETaxAddressInjector and giving it this fragment.
 * getContext returns the wrapped host context. Layout inflation uses an inflater cloned into a
 * similar wrapper, and the default ViewModel factory is wrapped around the base one.
 */
package features.zalberio.presentation.etaxaddress;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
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

import etax.ETaxAddressInjector;

public abstract class Hilt_HandShakeETaxAddressFragment<T extends ViewDataBinding, VM extends ViewModel> extends BaseFragment<T, VM> implements GeneratedComponentManager {
    /**
     * Host context wrapped at first use; getContext returns it for the rest of this instance's
     * life.
     */
    private ContextWrapper componentContext;
    /**
     * Decided once with the wrapper: true when the context fix flag is disabled, so getContext
     * keeps returning the wrapper after detach.
     */
    private boolean contextReady;

    /**
     * volatile so the lock-free read in componentManager sees a complete manager.
     */
    private volatile FragmentComponentManager manager;

    private final Object lock = new Object();
    /**
     * Keeps inject to one run per instance even if both onAttach overloads fire for one attach.
     */
    private boolean injected = false;

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    /**
     * Double-checked locking: cheap unlocked check first, then a locked recheck so only one
     * manager is ever created.
     */
    public final FragmentComponentManager componentManager() {
        if (manager == null) {
            synchronized (lock) {
                if (manager == null) {
                    manager = createComponentManager();
                }
            }
        }
        return manager;
    }

    /**
     * Overridable; componentManager calls it at most once per instance.
     */
    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    /**
     * Only the first call creates the wrapper, so a later attach keeps it and onAttach(Activity)
     * verifies the activity is the same.
     */
    private void initContextWrapper() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Casts the component to ETaxAddressInjector and injects this fragment.
     */
    protected void inject() {
        if (!injected) {
            injected = true;
            ((ETaxAddressInjector) generatedComponent())
                    .inject(UnsafeCasts.<HandShakeETaxAddressFragment>unsafeCast(this));
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = componentContext;
        // Fails when an earlier attach wrapped a different activity, such as reattaching this
        // instance to a recreated activity.
        Preconditions.checkState(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should"
                        + " not be retained.");
        initContextWrapper();
        inject();
    }

    /**
     * Package-private; the layout id is forwarded to BaseFragment.
     */
    Hilt_HandShakeETaxAddressFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        inject();
    }

    @Override
    public Context getContext() {
        // While detached, report no context unless the context fix is disabled.
        if (super.getContext() == null && !contextReady) {
            return null;
        }
        // Builds the wrapper here if getContext runs before onAttach while a host context exists.
        initContextWrapper();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Gives the base factory to the returned factory, which builds on it.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater into a wrapper so inflated views use a context linked to this
        // fragment rather than the raw host.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
