/*
 * Gives a BaseBottomSheetDialogFragment the same attach-time injection. The first onAttach wraps
 * the host context and injects the concrete SelectSellPackagingBottomSheetDialog once, through a
 * lazily built FragmentComponentManager. getContext, the inflater and the default ViewModel
 * factory then reuse the wrapper, the component and the injected flag for the rest of the dialog's
 * life.
 */
package features.booking_creation.presentation.dialog;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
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

import co.th.common.base_class.BaseBottomSheetDialogFragment;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;


/**
 * Dialog variant of the same injection base. Its injector is obtained by casting the component to
 * SelectSellPackagingBottomSheetDialogInjector.
 */
public abstract class Hilt_SelectSellPackagingBottomSheetDialog<T extends ViewDataBinding, VM extends ViewModel> extends BaseBottomSheetDialogFragment<T, VM> implements GeneratedComponentManagerHolder {
    /**
     * Read first without a lock; volatile makes a manager published by another thread fully
     * visible.
     */
    private volatile FragmentComponentManager componentManagerCache;

    private final Object componentLock = new Object();

    /**
     * Set true on the first injection, so repeated attaches don't inject twice.
     */
    private boolean injected = false;

    private ContextWrapper contextWrapper;

    /**
     * Records whether FragmentGetContextFix is disabled for the base context; getContext uses it
     * to decide whether to return the wrapper after detach.
     */
    private boolean isActivityContext;

    private void initContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            isActivityContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    /**
     * Double-checked locking allows at most one createComponentManager call per instance.
     */
    public final FragmentComponentManager componentManager() {
        if (componentManagerCache == null) {
            synchronized (componentLock) {
                if (componentManagerCache == null) {
                    componentManagerCache = createComponentManager();
                }
            }
        }
        return componentManagerCache;
    }

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    /**
     * Package-private constructor; the layout resource id goes straight to the base dialog class.
     */
    Hilt_SelectSellPackagingBottomSheetDialog(int layoutResId) {
        super(layoutResId);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper;
        // Fails only when a wrapper already exists and its activity differs from the new one, as
        // with a dialog kept across activity recreation.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                        "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        initContextWrapper();
        injectFragment();
    }

    protected void injectFragment() {
        if (!injected) {
            injected = true;
            ((SelectSellPackagingBottomSheetDialogInjector) generatedComponent()).inject((SelectSellPackagingBottomSheetDialog) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Unlike the Activity overload, this path makes no same-activity check before injecting.
        initContextWrapper();
        injectFragment();
    }

    @Override
    public Context getContext() {
        if (super.getContext() == null && !isActivityContext) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the base factory so ViewModels obtained without an explicit factory come from the
        // injection-aware one.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
