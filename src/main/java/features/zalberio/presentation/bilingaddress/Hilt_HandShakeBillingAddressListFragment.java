/*
 * Adds dependency injection to a BaseFragment subclass, using a FragmentComponentManager that is
 * built lazily and at most once. Each onAttach overload wraps the host context once and then
 * injects, casting the component to BillingAddressListInjector and passing it this fragment.
 * getContext hands out the wrapped host context, the layout inflater is cloned into a similar
 * wrapper, and the default ViewModel factory is wrapped around the base one.
 */
package features.zalberio.presentation.bilingaddress;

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

import ui.billing.BillingAddressListInjector;

public abstract class Hilt_HandShakeBillingAddressListFragment<T extends ViewDataBinding, VM extends ViewModel> extends BaseFragment<T, VM> implements GeneratedComponentManager {
    /**
     * Wrapped host context, created once and reused by getContext for as long as this instance
     * lives.
     */
    private ContextWrapper componentContext;
    /**
     * Set together with the wrapper; true when the context fix flag is disabled, letting
     * getContext still return the wrapper after detach.
     */
    private boolean contextReady;

    /**
     * volatile so a thread reading it outside the lock never sees a half-built manager.
     */
    private volatile FragmentComponentManager manager;

    private final Object lock = new Object();
    /**
     * Stops a second injection when both onAttach overloads run for a single attach.
     */
    private boolean injected = false;

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    /**
     * Checks once without the lock for speed and again inside it so concurrent callers create only
     * one manager.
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
     * Overridable factory; componentManager invokes it at most once per instance.
     */
    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    /**
     * Wraps only on the first call; later attaches reuse that wrapper, which onAttach(Activity)
     * checks against the new activity.
     */
    private void initContextWrapper() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Casts the component to BillingAddressListInjector and injects this fragment.
     */
    protected void inject() {
        if (!injected) {
            injected = true;
            ((BillingAddressListInjector) generatedComponent())
                    .inject(UnsafeCasts.<HandShakeBillingAddressListFragment>unsafeCast(this));
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = componentContext;
        // Throws if a wrapper from an earlier attach belongs to a different activity, as when one
        // instance is reattached after its activity is recreated.
        Preconditions.checkState(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should"
                        + " not be retained.");
        initContextWrapper();
        inject();
    }

    /**
     * Package-private; passes the layout id to BaseFragment unchanged.
     */
    Hilt_HandShakeBillingAddressListFragment(int contentLayoutId) {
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
        // Creates the wrapper lazily if getContext is called before onAttach while a host context
        // is present.
        initContextWrapper();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Supplies the base factory to the returned factory, which builds on it.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater into a wrapper so views inflated here see this fragment's context,
        // not the bare host.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
