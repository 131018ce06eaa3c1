/*
 * Base class that gives a data-bound fragment its Hilt wiring. Attaching creates a context wrapper
 * once and then injects the concrete KexClubFragment via KexClubFragmentInjector. The component
 * comes from a FragmentComponentManager built on first use under a lock. After attach, getContext,
 * the layout inflater and the default ViewModel factory all route through Hilt's wrappers.
 * componentContext and injected are the shared state that stop a second attach from rebuilding the
 * wrapper or injecting again.
 */
package features.kerry.club.presentation.compose.kex_club;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import app.ui.composables.KexClubFragmentInjector;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import co.th.common.base_class.BaseFragment;

public abstract class Hilt_KexClubFragment<T extends ViewDataBinding, VM extends ViewModel> extends BaseFragment<T, VM> implements GeneratedComponentManager {
    private ContextWrapper componentContext;
    private boolean contextChecked;
    /**
     * The field is volatile so that a thread skipping the lock in componentManager() sees a fully
     * constructed manager.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object componentLock = new Object();
    private boolean injected = false;

    private void ensureContextWrapper() {
        if (this.componentContext == null) {
            // The wrapper is made only while componentContext is null, so later calls keep the
            // first one and its base context.
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Records whether the get-context fix is disabled; getContext uses it to decide
            // whether to return null once the base context is gone.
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
            // Injection is guarded by a flag set beforehand, so a second call from either onAttach
            // overload is a no-op, including after a failed inject.
            KexClubFragment fragment = (KexClubFragment) UnsafeCasts.unsafeCast(this);
            ((KexClubFragmentInjector) generatedComponent()).inject(fragment);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // A null wrapper means this is the first attach, so it passes; afterwards the cached
        // wrapper's activity must be the same one being attached.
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

    Hilt_KexClubFragment(int layoutRes) {
        super(layoutRes);
    }

    @Override
    public Context getContext() {
        // For example, before any attach with contextChecked false, this returns null without
        // creating a wrapper.
        if (super.getContext() == null && !this.contextChecked) {
            return null;
        }
        ensureContextWrapper();
        return this.componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass's default factory is wrapped by DefaultViewModelFactories for this
        // fragment rather than returned directly.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
