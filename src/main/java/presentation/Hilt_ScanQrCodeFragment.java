/*
 * Hooks a QR-scanning fragment base into Hilt injection. On attach it builds a context wrapper
 * bound to this fragment, lazily creates a FragmentComponentManager, and injects the concrete
 * ScanQrCodeFragment through ScanQrCodeComponent once. getContext and the layout inflater hand out
 * that wrapper instead of the host context. The default ViewModel factory is wrapped by Hilt's
 * fragment factory.
 */
package presentation;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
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

import app.scan.ScanQrCodeComponent;

public abstract class Hilt_ScanQrCodeFragment<T extends ViewDataBinding, VM extends ViewModel> extends BaseFragment<T, VM> implements GeneratedComponentManagerHolder {
    private ContextWrapper componentContext;
    private boolean contextInjected;
    /**
     * Volatile so that the unsynchronized first check in componentManager sees a fully published
     * manager.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    /**
     * Set before injecting, so that a repeated onAttach, or both overloads running for one attach,
     * does not inject a second time.
     */
    private boolean injected = false;

    private void injectIfNeeded() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // True when the library's get-context fix is disabled. getContext then keeps returning
            // the wrapper even after super.getContext() becomes null.
            this.contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public final FragmentComponentManager componentManager() {
        // Double-checked locking: only the first caller creates the manager, and later calls
        // return the cached one without taking the lock.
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

    protected void inject() {
        if (!this.injected) {
            this.injected = true;
            ((ScanQrCodeComponent) generatedComponent()).injectScanQrCodeFragment((ScanQrCodeFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        boolean sameActivity = true;
        // This is false only when a wrapper already exists and its activity differs from the new
        // one, meaning the same fragment instance is being attached to a second activity.
        if (!(this.componentContext == null || FragmentComponentManager.findActivity(this.componentContext) == activity)) {
            sameActivity = false;
        }
        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectIfNeeded();
        inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        injectIfNeeded();
        inject();
    }

    Hilt_ScanQrCodeFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public Context getContext() {
        // With no host context and contextInjected false, null is returned rather than a wrapper
        // of an old context.
        if (super.getContext() == null && !this.contextInjected) {
            return null;
        }
        injectIfNeeded();
        return this.componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned onto the fragment-bound wrapper, so views inflated here resolve
        // against this fragment's component context.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }
}
