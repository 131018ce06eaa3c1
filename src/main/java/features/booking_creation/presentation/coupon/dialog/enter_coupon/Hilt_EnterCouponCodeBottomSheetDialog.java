/*
 * Hooks a bottom-sheet dialog into Hilt. On attach it wraps the host context, lazily builds a
 * fragment component manager and asks the generated component to inject the dialog once.
 * getContext and onGetLayoutInflater hand out the wrapped context, so lookups and inflated views
 * see the component. The default view model factory is routed through Hilt's fragment factory.
 * Subclasses must be EnterCouponCodeBottomSheetDialog, because injection casts this to that type.
 */
package features.booking_creation.presentation.coupon.dialog.enter_coupon;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModel;

import co.th.common.base_class.BaseBottomSheetDialogFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import di.EnterCouponCodeBottomSheetDialog_GeneratedInjector;

public abstract class Hilt_EnterCouponCodeBottomSheetDialog<T extends ViewDataBinding, VM extends ViewModel> extends BaseBottomSheetDialogFragment<T, VM> implements GeneratedComponentManager<Object> {
    private ContextWrapper contextWrapper;

    private boolean contextUnwrapped;

    private volatile FragmentComponentManager componentManager;

    private final Object componentLock = new Object();

    private boolean injected = false;

    Hilt_EnterCouponCodeBottomSheetDialog(int layoutResId) {
        super(layoutResId);
    }

    /**
     * Builds the wrapper once, on first use. The fix flag is read from the same base context, so
     * getContext later knows whether to return null while the fragment is detached.
     */
    private void ensureContext() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextUnwrapped = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Double-checked locking: the volatile field lets readers skip the lock once it is set, and
     * the second check inside componentLock stops two threads from each creating a manager.
     */
    public final FragmentComponentManager getComponentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // With the fix enabled, a detached fragment reports null. With the fix disabled, the
        // wrapper built earlier keeps being returned.
        if (super.getContext() == null && !contextUnwrapped) {
            return null;
        }
        ensureContext();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    protected void injectIfNeeded() {
        // The flag is set before the inject call, so across both onAttach overloads and repeated
        // attaches only the first call injects.
        if (!injected) {
            injected = true;
            ((EnterCouponCodeBottomSheetDialog_GeneratedInjector) generatedComponent()).injectCouponDialog(((EnterCouponCodeBottomSheetDialog) UnsafeCasts.unsafeCast(this)));
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Fails when a wrapper already exists for a different activity, which means the same
        // fragment instance was reattached to a new host.
        Preconditions.checkState(
        contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        );
        ensureContext();
        injectIfNeeded();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContext();
        injectIfNeeded();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater with a wrapped context lets views inflated for this dialog reach
        // the same component.
        return inflater.cloneInContext(
        FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
