/*
 * Base class that gives a bottom-sheet dialog field injection through Hilt and a Hilt-aware
 * context. On the first attach it wraps the host context once, then asks the lazily built fragment
 * component to inject the subclass. getContext, onGetLayoutInflater and the ViewModel factory all
 * go through that wrapper or component, so anything inflated or created later sees the injected
 * bindings. Subclasses pass their layout id through the package-private constructor.
 */
package app.shared.presentation.common.dialog;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import clipboardinject.ClipBoardBottomSheetDialogInjector;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import co.th.common.base_class.BaseBottomSheetDialogFragment;

public abstract class Hilt_ClipBoardBottomSheetDialog<T extends ViewDataBinding, VM extends ViewModel>
        extends BaseBottomSheetDialogFragment<T, VM>
        implements GeneratedComponentManager {
    private ContextWrapper contextWrapper;
    private boolean disableGetContextFix;
    private final Object componentLock = new Object();
    /**
     * Volatile so the double-checked lock in componentManager hands other threads a fully built
     * manager.
     */
    private volatile FragmentComponentManager componentManager;
    private boolean injected = false;

    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    /**
     * Built lazily under componentLock. The second null check inside the lock stops two threads
     * that both saw null from each creating a manager.
     */
    public final FragmentComponentManager componentManager() {
        if (this.componentManager == null) {
            Object object = this.componentLock;
            synchronized (object) {
                if (this.componentManager == null) {
                    this.componentManager = this.createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // A repeat attach is allowed only to the same activity. A retained fragment reattached to
        // a different activity fails here with IllegalStateException.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureContextWrapper();
        this.injectIfNeeded();
    }

    protected void injectIfNeeded() {
        if (!this.injected) {
            ClipBoardBottomSheetDialogInjector injector;
            // The flag is set before injecting, so the other onAttach overload or a reentrant call
            // never injects a second time.
            this.injected = true;
            injector = (ClipBoardBottomSheetDialogInjector)this.generatedComponent();
            injector.injectClipBoardBottomSheetDialog(UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.ensureContextWrapper();
        this.injectIfNeeded();
    }

    Hilt_ClipBoardBottomSheetDialog(int layoutId) {
        super(layoutId);
    }

    private void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            // Runs only while no wrapper exists, so both the wrapper and the fix flag are taken
            // from the context of the first attach.
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // Once detached, super.getContext() is null and null is returned, unless the fix was read
        // as disabled at attach time. In that case the wrapper from that attach is returned.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        this.ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so Hilt can build this fragment's ViewModels, with the default
        // factory kept as the fallback.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        // The inflater is cloned over a wrapper, so views inflated by this dialog resolve against
        // the fragment's Hilt context.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }
}
