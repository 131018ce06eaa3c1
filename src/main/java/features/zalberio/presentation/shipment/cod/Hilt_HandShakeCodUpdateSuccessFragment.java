/*
 * Provides dependency injection for a BaseFragment subclass using a FragmentComponentManager that
 * is created on demand and only once. Each onAttach overload wraps the host context once and then
 * injects, casting the component to CodUpdateSuccessInjector and giving it this fragment.
 * getContext returns the wrapped host context, the inflater is cloned into a similar wrapper, and
 * the default ViewModel factory is wrapped around the base one.
 */
package features.zalberio.presentation.shipment.cod;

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

import cod.CodUpdateSuccessInjector;

public abstract class Hilt_HandShakeCodUpdateSuccessFragment<T extends ViewDataBinding, VM extends ViewModel> extends BaseFragment<T, VM> implements GeneratedComponentManager {
    /**
     * Host context wrapped once and reused by getContext until this instance is discarded.
     */
    private ContextWrapper componentContext;
    /**
     * Fixed when the wrapper is made; true when the context fix flag is disabled, so getContext
     * returns the wrapper even after detach.
     */
    private boolean contextReady;

    /**
     * volatile so the read outside the lock sees a completely constructed manager.
     */
    private volatile FragmentComponentManager manager;

    private final Object lock = new Object();
    /**
     * Prevents a second injection when both onAttach overloads fire during one attach.
     */
    private boolean injected = false;

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    /**
     * Double-checked locking: skip the lock when already set, recheck under it so concurrent
     * callers create only one manager.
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
     * Overridable; called at most once per instance from componentManager.
     */
    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    /**
     * Only the first call wraps; a later attach reuses the wrapper, and onAttach(Activity)
     * confirms the activity has not changed.
     */
    private void initContextWrapper() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Casts the component to CodUpdateSuccessInjector and injects this fragment.
     */
    protected void inject() {
        if (!injected) {
            injected = true;
            ((CodUpdateSuccessInjector) generatedComponent())
                    .inject(UnsafeCasts.<HandShakeCodUpdateSuccessFragment>unsafeCast(this));
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = componentContext;
        // Fails if an earlier attach wrapped a different activity, as when one instance is
        // attached again to a recreated activity.
        Preconditions.checkState(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should"
                        + " not be retained.");
        initContextWrapper();
        inject();
    }

    /**
     * Package-private; forwards the layout id to BaseFragment.
     */
    Hilt_HandShakeCodUpdateSuccessFragment(int contentLayoutId) {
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
        // Creates the wrapper here if getContext runs before onAttach while a host context is
        // available.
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
        // Clones the inflater into a wrapper so inflated views see a context linked to this
        // fragment, not the plain host.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
