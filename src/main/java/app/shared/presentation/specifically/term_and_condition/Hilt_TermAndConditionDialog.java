/*
 * Base class that gives the terms-and-condition dialog fragment field injection through Hilt. At
 * attach time it builds one context wrapper, then injects the subclass through a fragment
 * component that is created lazily. getContext, the layout inflater and the ViewModel factory all
 * route through that wrapper or component, so later inflation and ViewModel creation see the same
 * bindings. Subclasses supply their layout id through the package-private constructor.
 */
package app.shared.presentation.specifically.term_and_condition;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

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

import co.th.common.base_class.BaseDialogFragment;

import app.termcondition.presentation.TermAndConditionDialogInjector;

public abstract class Hilt_TermAndConditionDialog<T extends ViewDataBinding, VM extends ViewModel>
        extends BaseDialogFragment<T, VM>
        implements GeneratedComponentManager {
    private ContextWrapper contextWrapper;
    private boolean disableGetContextFix;
    private final Object componentLock = new Object();
    /**
     * Volatile so a manager created inside the lock below is visible, fully constructed, to every
     * thread that reads it.
     */
    private volatile FragmentComponentManager componentManager;
    private boolean injected = false;

    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    /**
     * Double-checked: the unlocked check skips the lock once a manager exists, and the locked
     * check keeps concurrent first calls to one manager.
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

    protected void injectIfNeeded() {
        if (!this.injected) {
            TermAndConditionDialogInjector injector;
            // Marking first means the nested onAttach overload, or any reentrant call, returns
            // without injecting again.
            this.injected = true;
            injector = (TermAndConditionDialogInjector)this.generatedComponent();
            injector.injectTermAndConditionDialog(UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // A fragment may be attached again only to the activity it was first wrapped for. Any
        // other activity trips this precondition.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureContextWrapper();
        this.injectIfNeeded();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.ensureContextWrapper();
        // The Context overload wraps and injects too, so injection happens whichever attach path
        // the framework takes.
        this.injectIfNeeded();
    }

    Hilt_TermAndConditionDialog(int layoutId) {
        super(layoutId);
    }

    private void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            // The wrapper and fix flag are captured on the first call only, and reused for the
            // lifetime of this instance.
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // After detach, super.getContext() is null, so null is returned. If the fix was reported
        // disabled at attach, the cached wrapper from that attach is returned instead.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        this.ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory is layered over the default one, so ViewModels can be supplied with
        // injected dependencies.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        // Cloning over a component wrapper lets views inflated by this dialog reach the fragment's
        // Hilt context.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }
}
