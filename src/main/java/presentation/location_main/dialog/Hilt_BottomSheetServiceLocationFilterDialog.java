/*
 * Hooks a service-location filter bottom-sheet dialog base into Hilt, over
 * BaseBottomSheetDialogFragment. Attaching builds a wrapper around the host context bound to this
 * dialog, and the FragmentComponentManager is created lazily. inject casts that component to
 * BottomSheetServiceLocationFilterComponent and injects the concrete
 * BottomSheetServiceLocationFilterDialog once. The same wrapper backs getContext and layout
 * inflation, and default ViewModels go through Hilt's fragment factory.
 */
package presentation.location_main.dialog;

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

import co.th.common.base_class.BaseBottomSheetDialogFragment;

import app.locationfilter.BottomSheetServiceLocationFilterComponent;

public abstract class Hilt_BottomSheetServiceLocationFilterDialog<T extends ViewDataBinding, VM extends ViewModel> extends BaseBottomSheetDialogFragment<T, VM> implements GeneratedComponentManagerHolder {
    private ContextWrapper componentContext;
    private boolean contextInjected;
    /**
     * Volatile, together with componentManagerLock, so that the first read in componentManager is
     * safe without locking.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    /**
     * Guards inject: once true, any later attach, including the second overload in the same
     * attach, skips injection.
     */
    private boolean injected = false;

    private void injectIfNeeded() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Captured together with the wrapper. When the get-context fix is disabled this is
            // true, and getContext returns the wrapper even with no host.
            this.contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public final FragmentComponentManager componentManager() {
        // Only the first caller, checked again inside the lock, creates the manager. All later
        // calls return that same instance.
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

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        boolean sameActivity = true;
        // False only when a wrapper already exists and its activity is not this one. checkState
        // then fails, which rejects a dialog instance reused across activities.
        if (!(this.componentContext == null || FragmentComponentManager.findActivity(this.componentContext) == activity)) {
            sameActivity = false;
        }
        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectIfNeeded();
        inject();
    }

    protected void inject() {
        if (!this.injected) {
            this.injected = true;
            ((BottomSheetServiceLocationFilterComponent) generatedComponent()).injectBottomSheetServiceLocationFilterDialog((BottomSheetServiceLocationFilterDialog) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        injectIfNeeded();
        inject();
    }

    Hilt_BottomSheetServiceLocationFilterDialog(int contentLayoutResId) {
        super(contentLayoutResId);
    }

    @Override
    public Context getContext() {
        // Null is returned when the host context is gone and contextInjected is false. Otherwise
        // the wrapper is created on demand and returned.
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
        // Clones the inflater onto a wrapper bound to this dialog, so the sheet's views inflate
        // with the dialog's component context.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }
}
