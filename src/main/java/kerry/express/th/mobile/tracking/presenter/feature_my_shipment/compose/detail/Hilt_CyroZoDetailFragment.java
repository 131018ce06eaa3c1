/*
 * Gives the CyroZoDetailFragment Hilt injection. Attaching wraps the host context for this
 * fragment and injects the concrete fragment once via CyroZoDetailFragmentInjector. The injector
 * is taken from a component manager that is built lazily and reused afterwards. The wrapped
 * context also backs getContext, the layout inflater and the default ViewModel factory, and the
 * injected flag plus contextWrapper keep later attach calls from repeating this work.
 */
package kerry.express.th.mobile.tracking.presenter.feature_my_shipment.compose.detail;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.flags.FragmentGetContextFix;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import co.th.common.base_class.BaseFragment;

public abstract class Hilt_CyroZoDetailFragment<T extends ViewDataBinding, VM extends ViewModel> extends BaseFragment<T, VM> implements GeneratedComponentManager {
    private ContextWrapper contextWrapper;
    private boolean isHiltContext;
    /**
     * Double-checked under componentManagerLock; volatile lets the unlocked read see the finished
     * manager.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    private void initContextWrapper() {
        if (this.contextWrapper == null) {
            // Built only once; later attaches reuse the wrapper made from the first host context.
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.isHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public final FragmentComponentManager componentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    protected void injectIfNecessary() {
        if (!this.injected) {
            // The flag is set first, so an onAttach overload reached after the other one finds it
            // set and returns.
            this.injected = true;
            ((CyroZoDetailFragmentInjector) generatedComponent()).injectFragment((CyroZoDetailFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper existingWrapper = this.contextWrapper;
        boolean sameActivity = true;
        // Example: a first attach to activity A sets the wrapper; a later attach to A passes,
        // while one to a different activity B fails the check below.
        if (!(existingWrapper == null || FragmentComponentManager.findActivity(existingWrapper) == activity)) {
            sameActivity = false;
        }
        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        injectIfNecessary();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        injectIfNecessary();
    }

    /**
     * Visible only within this package; the int is forwarded unchanged to BaseFragment.
     */
    Hilt_CyroZoDetailFragment(int i) {
        super(i);
    }

    @Override
    public Context getContext() {
        // Returns null whenever the host context is null and the flag is false, for example before
        // the first attach; with the flag true the stored wrapper is returned even after detach.
        if (super.getContext() == null && !this.isHiltContext) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The cloned inflater inflates views with a context wrapped for this fragment instead of
        // the host's own context.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }
}
