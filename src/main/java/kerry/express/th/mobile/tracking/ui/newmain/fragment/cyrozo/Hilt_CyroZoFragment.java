/*
 * Adds Hilt injection to an MVP fragment base. On attach it wraps the host context once in a
 * component-aware ContextWrapper and then injects the fragment through a lazily built fragment
 * component. getContext and onGetLayoutInflater both hand out that wrapper, so callers and
 * inflated views resolve the fragment's component. Reattaching the same instance to a different
 * activity fails the state check in onAttach(Activity).
 */
package kerry.express.th.mobile.tracking.ui.newmain.fragment.cyrozo;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.Preconditions;

import app.mvp.MvpView;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import kerry.express.th.mobile.tracking.BaseMvpFragment;

import kotlin.jvm.functions.Function3;

import shipment.CyroZoFragment_GeneratedInjector;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import androidx.viewbinding.ViewBinding;
import app.mvp.Presenter;

public abstract class Hilt_CyroZoFragment<VB extends ViewBinding, V extends MvpView, T extends Presenter<? super V>> extends BaseMvpFragment<VB, V, T> implements GeneratedComponentManager {
    private volatile FragmentComponentManager componentManager;
    private ContextWrapper contextWrapper;
    /**
     * True when the get-context fix flag is disabled; in that case getContext keeps returning the
     * wrapper even after the base context becomes null.
     */
    private boolean hasParentContext;
    private final Object lock = new Object();
    private boolean injected = false;

    Hilt_CyroZoFragment(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> function3) {
        super(function3);
    }

    private void initContext() {
        if (this.contextWrapper == null) {
            // Created only once, so later attaches reuse this wrapper; that is why
            // onAttach(Activity) checks that it still wraps the same activity.
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.hasParentContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override // dagger.hilt.internal.GeneratedComponentManager
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    public final FragmentComponentManager getComponentManager() {
        if (this.componentManager == null) {
            synchronized (this.lock) {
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

    protected void inject() {
        if (this.injected) {
            return;
        }
        // Set first, so the second of two attach callbacks skips injection.
        this.injected = true;
        ((CyroZoFragment_GeneratedInjector) generatedComponent()).injectCyroZoFragment((CyroZoFragment) UnsafeCasts.unsafeCast(this));
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // Throws IllegalStateException if an earlier attach wrapped a different activity, for
        // example when the instance is reused across activities.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContext();
        // Both attach overloads may run for one attach. The null check in initContext and the
        // injected flag turn the second pass into a no-op.
        inject();
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Context context) {
        super.onAttach(context);
        initContext();
        inject();
    }

    @Override // androidx.fragment.app.Fragment
    public Context getContext() {
        // Returns null while detached unless the fix is disabled; otherwise returns the wrapper,
        // creating it if needed.
        if (super.getContext() == null && !this.hasParentContext) {
            return null;
        }
        initContext();
        return this.contextWrapper;
    }

    @Override // androidx.fragment.app.Fragment, androidx.lifecycle.HasDefaultViewModelProviderFactory
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // androidx.fragment.app.Fragment
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Clones the inflater around a component-aware wrapper, so views inflated by this fragment
        // see the fragment's component.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }
}
