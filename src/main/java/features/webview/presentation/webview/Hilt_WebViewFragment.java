/*
 * Base for WebViewFragment that connects it to Hilt dependency injection. On attach it wraps the
 * host context once, then has the fragment component inject the concrete fragment, only on the
 * first attach. The component manager is created lazily under a lock and shared by
 * generatedComponent and injectFragment. Wrapped contexts come back from getContext and
 * onGetLayoutInflater so later views see the same component.
 */
package features.webview.presentation.webview;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import co.th.common.base_class.BaseFragment;

public abstract class Hilt_WebViewFragment<T extends ViewDataBinding, VM extends ViewModel> extends BaseFragment<T, VM> implements GeneratedComponentManager<Object> {
    /**
     * Wrapper built on first attach or getContext and reused afterwards; while null, the
     * onAttach(Activity) activity check is skipped.
     */
    private ContextWrapper componentContext;
    /**
     * When true, getContext keeps returning the wrapper after detach instead of null.
     */
    private boolean injectedContextFlag;
    /**
     * volatile so the unlocked read in componentManager sees a fully built manager.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object componentLock;
    private boolean injected;

    private void initContextWrapper() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.injectedContextFlag = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public final FragmentComponentManager componentManager() {
        if (this.componentManager == null) {
            // Double-checked locking: the lock is taken only while no manager exists, and the
            // inner test prevents two managers.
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
        // androidx may run both onAttach overloads for one attach, and this flag keeps injection
        // to a single call.
        if (!this.injected) {
            // Set before the component call, so a failed injection is not retried.
            this.injected = true;
            ((WebViewFragmentInjector) generatedComponent()).injectFragment((WebViewFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // Example: reattaching a retained fragment to a new activity while the wrapper still wraps
        // the old one throws IllegalStateException.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        injectFragment();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        injectFragment();
    }

    /**
     * Package-private; i is passed unchanged to BaseFragment.
     */
    Hilt_WebViewFragment(int i) {
        super(i);
        this.componentLock = new Object();
        this.injected = false;
    }

    @Override
    public Context getContext() {
        // While detached this returns null, unless the flag recorded when the wrapper was built is
        // true.
        if (super.getContext() == null && !this.injectedContextFlag) {
            return null;
        }
        initContextWrapper();
        return this.componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Lets Hilt-declared view models get their dependencies, falling back to the normal
        // factory for the others.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Views inflated through the cloned inflater get a context tied to this fragment, and so
        // its component.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }
}
