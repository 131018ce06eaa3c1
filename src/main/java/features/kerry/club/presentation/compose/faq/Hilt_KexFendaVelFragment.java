/*
 * Wires a data-bound fragment into a Hilt component. On attach it wraps the host context, then
 * injects the concrete KexFendaVelFragment through the component, which is built lazily by a
 * shared FragmentComponentManager. Once the wrapper exists, getContext and onGetLayoutInflater
 * return it or build on it, and the ViewModel factory is routed through Hilt. The fields
 * componentContext and injected keep the wrapper creation and the injection to one each per
 * instance, even across repeated attaches.
 */
package features.kerry.club.presentation.compose.faq;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import fendavel.FendaVelFragmentInjector;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import co.th.common.base_class.BaseFragment;

public abstract class Hilt_KexFendaVelFragment<T extends ViewDataBinding, VM extends ViewModel> extends BaseFragment<T, VM> implements GeneratedComponentManager {
    private ContextWrapper componentContext;
    /**
     * True when Hilt's get-context fix is disabled; getContext then keeps returning the cached
     * wrapper even after the base context has become null.
     */
    private boolean contextChecked;
    private volatile FragmentComponentManager componentManager;
    private final Object componentLock = new Object();
    private boolean injected = false;

    private void ensureContextWrapper() {
        if (this.componentContext == null) {
            // Both fields are set only once per instance, so a later attach reuses this wrapper
            // built around the first base context.
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextChecked = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    // Lazily created with double-checked locking
    public final FragmentComponentManager componentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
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

    protected void injectFragment() {
        if (!this.injected) {
            this.injected = true;
            // The flag is set before injecting, so a second attach overload running in the same
            // attach does not inject again; if inject throws, it is not retried.
            KexFendaVelFragment fragment = (KexFendaVelFragment) UnsafeCasts.unsafeCast(this);
            ((FendaVelFragmentInjector) generatedComponent()).inject(fragment);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // On the first attach the wrapper is still null and the check passes; afterwards, the
        // activity behind the cached wrapper must be the same one now attaching.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        injectFragment();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        injectFragment();
    }

    Hilt_KexFendaVelFragment(int layoutRes) {
        super(layoutRes);
    }

    @Override
    public Context getContext() {
        // Before the first attach contextChecked is false, so this returns null rather than
        // wrapping a missing base context.
        if (super.getContext() == null && !this.contextChecked) {
            return null;
        }
        ensureContextWrapper();
        return this.componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated by the returned inflater receive the component-aware wrapper as their
        // context, not the base one.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
