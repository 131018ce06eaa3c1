/*
 * Supplies a fragment's Hilt wiring: it lazily creates one FragmentComponentManager, wraps the
 * host context through it, and on attach hands the fragment once to the HomeFragmentComponent that
 * the manager generates. getContext and the layout inflater use this wrapped component context,
 * and the default ViewModel factory is wrapped by Hilt's fragment factory. Until the wrapper
 * exists, getContext can return null.
 */
package kerry.express.th.mobile.tracking.ui.newmain.fragment.home;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.Preconditions;

import dy.HomeFragmentComponent;

import kerry.express.th.mobile.tracking.BaseMvpFragment;

import app.mvp.Presenter;
import app.mvp.MvpView;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * V and T are only passed through to BaseMvpFragment; the Hilt logic here does not use them.
 */
public abstract class Hilt_NewHomeFragment<V extends MvpView, T extends Presenter<? super V>> extends BaseMvpFragment<V, T> implements GeneratedComponentManager<Object> {
    private boolean injected = false;
    /**
     * Guards creation of componentManager, together with that field's volatile declaration.
     */
    private final Object componentLock = new Object();
    /**
     * Created once from the base context and then reused; it stays null until an attach or a
     * getContext call gets past the readiness check.
     */
    private ContextWrapper componentContext;
    /**
     * Set from FragmentGetContextFix.isFragmentGetContextFixDisabled. When it is false, getContext
     * returns null while the base fragment has no context.
     */
    private boolean contextReady;
    private volatile FragmentComponentManager componentManager;

    /**
     * Runs its body only while componentContext is null, so later attaches keep the first wrapper.
     */
    private void initializeComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Double-checked locking: the unlocked read skips the lock once the field is set, and the
     * second check under the lock stops two threads from each creating a manager. Volatile makes
     * the finished object visible to other threads.
     */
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

    protected void inject() {
        if (!this.injected) {
            this.injected = true;
            ((HomeFragmentComponent) generatedComponent()).I((NewHomeFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override // androidx.fragment.app.Fragment
    public Context getContext() {
        if (super.getContext() == null && !this.contextReady) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    @Override // androidx.fragment.app.Fragment, androidx.lifecycle.HasDefaultViewModelProviderFactory
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the base class's default factory with DefaultViewModelFactories.getFragmentFactory
        // for this fragment.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Activity activity) {
        boolean z = false;
        super.onAttach(activity);
        ContextWrapper componentContext = this.componentContext;
        // Passes when no wrapper exists yet or when the wrapper's activity is this same activity.
        // Attaching to a different activity makes checkState throw with the message below.
        if (componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity) {
            z = true;
        }
        Preconditions.checkState(z, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override // androidx.fragment.app.Fragment
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Views inflated for this fragment use the context from FragmentComponentManager.createContextWrapper rather
        // than the inflater's own.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override // dagger.hilt.internal.GeneratedComponentManager
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }
}
