/*
 * Base for SfgoWebViewFragment that connects it to Hilt dependency injection. On attach it wraps
 * the host context once, then has the fragment component inject the concrete fragment, only on the
 * first attach. The component manager is created lazily under a lock and shared by
 * generatedComponent and injectFragment. getContext, onGetLayoutInflater and the default view
 * model factory all hand out wrapped versions, so later views and view models reach the same
 * component.
 */
package features.webview.presentation.feature.sfgo;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import injectors.SfgoWebViewFragmentInjector;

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

public abstract class Hilt_SfgoWebViewFragment<T extends ViewDataBinding, VM extends ViewModel> extends BaseFragment<T, VM> implements GeneratedComponentManager<Object> {
    /**
     * Wrapper built on the first attach or getContext and then reused; while it is null, the
     * activity check in onAttach(Activity) is skipped.
     */
    private ContextWrapper componentContext;
    /**
     * Taken from FragmentGetContextFix when the wrapper is built; when true, getContext keeps
     * returning the wrapper after detach.
     */
    private boolean injectedContextFlag;
    /**
     * volatile so the unlocked read in componentManager sees a fully built manager.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object componentLock;
    private boolean injected;

    private void initContextWrapper() {
        // Only the first context is ever wrapped, which is why onAttach(Activity) checks that a
        // later activity matches it.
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
            // Double-checked locking: the outer test avoids the lock once set, and the inner test
            // stops two threads from each creating a manager.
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
        // Both onAttach overloads call this, and androidx can run both for one attach, so the flag
        // keeps injection to once per instance.
        if (!this.injected) {
            // The flag is set before the component call, so an injection that throws is not
            // retried on a later attach.
            this.injected = true;
            ((SfgoWebViewFragmentInjector) generatedComponent()).injectFragment((SfgoWebViewFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // Example: a retained fragment reattached to activity B while its wrapper still wraps
        // activity A fails here with IllegalStateException.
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
     * Package-private, so only this package can subclass; i goes unchanged to BaseFragment, and
     * the lock exists before any call to componentManager.
     */
    Hilt_SfgoWebViewFragment(int i) {
        super(i);
        this.componentLock = new Object();
        this.injected = false;
    }

    @Override
    public Context getContext() {
        // Returns null while detached unless the wrapped context was recognised by FragmentGetContextFix.
        if (super.getContext() == null && !this.injectedContextFlag) {
            return null;
        }
        initContextWrapper();
        return this.componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the normal factory so view models declared for Hilt are built with their
        // dependencies, and other view models still come from the default.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The cloned inflater carries a context tied to this fragment, so views it inflates can
        // reach the fragment's component.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }
}
