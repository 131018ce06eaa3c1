/*
 * Handles dependency injection for a BaseFragment subclass through a FragmentComponentManager made
 * lazily and at most once. Either onAttach overload wraps the host context once and then injects,
 * casting the component to ProfileCallback and calling onProfileReady with this fragment.
 * getContext serves the wrapped host context, inflation uses an inflater cloned into a similar
 * wrapper, and the default ViewModel factory is wrapped around the base one.
 */
package features.zalberio.presentation.profile;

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

import profile.ProfileCallback;

public abstract class Hilt_HandShakeProfileFragment<T extends ViewDataBinding, VM extends ViewModel> extends BaseFragment<T, VM> implements GeneratedComponentManager {
    /**
     * Wrapped host context, built once and then returned by getContext for this instance's
     * lifetime.
     */
    private ContextWrapper componentContext;
    /**
     * Set with the wrapper; true when the context fix flag is disabled, so getContext still
     * returns the wrapper once detached.
     */
    private boolean contextReady;

    /**
     * volatile so readers outside the lock see a fully built manager.
     */
    private volatile FragmentComponentManager manager;

    private final Object lock = new Object();
    /**
     * Ensures a single injection even when both onAttach overloads run for one attach.
     */
    private boolean injected = false;

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    /**
     * The unlocked check avoids locking once set; the locked recheck makes sure racing threads
     * create only one manager.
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
     * Overridable hook, invoked at most once per instance by componentManager.
     */
    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    /**
     * Wraps only the first time; later attaches keep that wrapper, and onAttach(Activity) checks
     * its activity against the new one.
     */
    private void initContextWrapper() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Casts the component to ProfileCallback and passes this fragment to onProfileReady.
     */
    protected void inject() {
        if (!injected) {
            injected = true;
            ((ProfileCallback) generatedComponent())
                    .onProfileReady(UnsafeCasts.<HandShakeProfileFragment>unsafeCast(this));
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = componentContext;
        // Throws when a wrapper from a previous attach points at another activity, e.g. this
        // instance reattached after its activity is recreated.
        Preconditions.checkState(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should"
                        + " not be retained.");
        initContextWrapper();
        inject();
    }

    /**
     * Package-private; the layout id is handed to BaseFragment as is.
     */
    Hilt_HandShakeProfileFragment(int contentLayoutId) {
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
        // Wrapper is created lazily if getContext is called before onAttach while a host context
        // exists.
        initContextWrapper();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Passes the base factory to the returned factory, which builds on it.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater into a wrapper so views inflated here get this fragment's context
        // instead of the bare host.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
