/*
 * Base fragment layer that injects LoginFragment through Hilt's fragment component and gives it a
 * Hilt-aware context and layout inflater. Both onAttach overloads build the context wrapper and
 * call injectFragment, and the injected flag limits injection to one run. The Activity overload
 * also checks that an existing wrapper still belongs to the same activity. getComponent lazily
 * creates one FragmentComponentManager under double-checked locking. getContext and
 * onGetLayoutInflater hand out wrappers around the base context, tied to this fragment.
 */
package kerry.express.th.mobile.tracking.presenter.feature_authentication.login;

import dagger.hilt.android.flags.FragmentGetContextFix;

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

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_LoginFragment<T extends ViewDataBinding, VM extends ViewModel> extends BaseFragment<T, VM> implements GeneratedComponentManager {

    /**
     * Built once by initContext and returned by getContext afterwards.
     */
    private ContextWrapper contextWrapper;
    /**
     * Captured alongside the wrapper, and read in getContext to decide what a detached fragment
     * returns.
     */
    private boolean contextDisabled;
    private volatile FragmentComponentManager component;
    private final Object componentLock = new Object();
    private boolean injected = false;

    /**
     * Only the first call builds anything. Later calls keep the original wrapper even if the base
     * context has changed.
     */
    private void initContext() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }


    @Override
    public final Object generatedComponent() {
        return this.getComponent().generatedComponent();
    }

    /**
     * The lock is copied to a local variable. The inner null check under the lock ensures a second
     * thread does not build another manager.
     */
    public final FragmentComponentManager getComponent() {
        if (this.component == null) {
            Object lock = componentLock;
            synchronized (lock) {
                if (this.component == null) {
                    this.component = this.createComponent();
                }
            }
        }

        return this.component;
    }

    protected FragmentComponentManager createComponent() {
        return new FragmentComponentManager(this);
    }

    /**
     * The flag is set before the cast-and-inject, so a failure or a second onAttach never injects
     * again.
     */
    protected void injectFragment() {
        if (!injected) {
            injected = true;
            ((LoginFragmentInjector)generatedComponent()).inject((LoginFragment)UnsafeCasts.unsafeCast(this));
        }
    }

    /**
     * checkState fails when a wrapper already exists for a different activity, which is what
     * happens if this instance is attached to a new activity.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper;
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContext();
        injectFragment();
    }

    /**
     * initContext and injectFragment are both guarded, so reaching them from both onAttach
     * overloads does no repeated work.
     */
    @Override
    public void onAttach(final Context context) {
        super.onAttach(context);
        this.initContext();
        this.injectFragment();
    }

    Hilt_LoginFragment(final int layoutId) {
        super(layoutId);
    }

    @Override
    public Context getContext() {
        // With the fix active, a detached fragment, whose base context is null, reports null. With
        // the fix disabled, the existing wrapper is returned instead.
        if (super.getContext() == null && !contextDisabled) {
            return null;
        }
        initContext();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory wraps the inherited factory, which serves as its fallback.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public LayoutInflater onGetLayoutInflater(final Bundle bundle) {
        final LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Clones the inflater with a wrapper so views inflated here get a context tied to this
        // fragment.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }
}
