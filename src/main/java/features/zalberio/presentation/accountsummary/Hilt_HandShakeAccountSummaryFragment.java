/*
 * Wires dependency injection into a fragment built on BaseUpdateCodFragment, taking its
 * dependencies from a FragmentComponentManager that is created lazily and at most once. Either
 * onAttach overload wraps the host context a single time and then runs injection, which casts the
 * component to AccountSummaryListener and hands it this fragment. getContext returns that wrapped
 * host context. Layout inflation uses an inflater cloned into a similar wrapper, and the default
 * ViewModel factory is wrapped around the base one.
 */
package features.zalberio.presentation.accountsummary;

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
import androidx.lifecycle.ViewModelProvider;

import features.billing.labels.AccountSummaryListener;
import features.zalberio.presentation.shipment.base_update_cod.BaseUpdateCodFragment;
import features.zalberio.presentation.shipment.base_update_cod.BaseUpdateCodViewModel;

public abstract class Hilt_HandShakeAccountSummaryFragment<T extends ViewDataBinding, VM extends BaseUpdateCodViewModel> extends BaseUpdateCodFragment<T, VM> implements GeneratedComponentManager {
    /**
     * Host context wrapped on first use and kept for the life of this instance; getContext returns
     * it in place of the raw host context.
     */
    private ContextWrapper componentContext;
    /**
     * Fixed when the wrapper is built: true when the context fix flag is disabled, which lets
     * getContext keep returning the wrapper after detach.
     */
    private boolean contextReady;

    /**
     * volatile so the unlocked read in componentManager sees a fully constructed manager.
     */
    private volatile FragmentComponentManager manager;

    private final Object lock = new Object();
    /**
     * Makes inject run once per instance, even when both onAttach overloads fire during one
     * attach.
     */
    private boolean injected = false;

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    /**
     * Double-checked locking: the outer check skips the lock once the manager exists, and the
     * inner check stops two racing threads from each creating one.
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
     * Overridable hook; componentManager calls it at most once per instance.
     */
    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    /**
     * Only the first call wraps, so later attaches keep the first wrapper; onAttach(Activity)
     * checks that the new activity matches it.
     */
    private void initContextWrapper() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Casts the component to AccountSummaryListener and passes this fragment to onSummaryLoaded.
     */
    protected void inject() {
        if (!injected) {
            injected = true;
            ((AccountSummaryListener) generatedComponent())
                    .onSummaryLoaded(UnsafeCasts.<HandShakeAccountSummaryFragment>unsafeCast(this));
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = componentContext;
        // Fails when an earlier attach built a wrapper around a different activity, for example
        // when the same instance is attached to a recreated activity.
        Preconditions.checkState(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should"
                        + " not be retained.");
        initContextWrapper();
        inject();
    }

    /**
     * Package-private; the layout id goes straight to the base constructor.
     */
    Hilt_HandShakeAccountSummaryFragment(int contentLayoutId) {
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
        // Builds the wrapper here if getContext runs before onAttach while a host context already
        // exists.
        initContextWrapper();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hands the base factory to the returned factory, which builds on it.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater into a wrapper so views inflated for this fragment get a context
        // linked to it instead of the plain host.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
