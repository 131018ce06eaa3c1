package features.cod_account.presentation.select_cod;

import Md.a_2;

import Qd.f_2;

import Td.c_2;
import Td.d_2;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import co.th.common.base_class.BaseFragment;

/**
 * Fragment base that wraps the attach context and injects BridaNorListFragment through
 * BridaNorListComponent.
 */
public abstract class Hilt_BridaNorListFragment<T extends ViewDataBinding, VM extends ViewModel> extends
        BaseFragment<T, VM> implements Td.b_2 {
    // Context wrapper created for this fragment
    private ContextWrapper componentContext;
    // Lazily initialized in componentManager()
    private volatile f_2 componentManager;
    // When set, getContext() keeps returning the wrapped context after the fragment has lost its own
    private boolean contextFixDisabled;
    // Used to ensure that only one thread attempts creating the component
    private final Object componentManagerLock = new Object();

    // Used for tracking whether or not field injection happens in this class.
    private boolean injected = false;

    private void initializeComponentContext() {
        // Computed only once, from the context present at first use.
        if(componentContext == null) {
            componentContext = f_2.b(super.getContext(), this);
            contextFixDisabled = a_2.a(super.getContext());
        }
    }


    @Override
    public final Object M1() {
        return componentManager().M1();
    }

    /**
     * Returns the lazily created component manager.
     */
    public final f_2 componentManager() {
        // Double-checked creation; only one manager is built even with concurrent callers.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Creates the component manager. This method can be overridden to change the creation behavior.
     */
    protected f_2 createComponentManager() {
        return new f_2(this);
    }

    protected void inject() {
        // Guards against double injection when both onAttach overloads run.
        if (!injected) {
            injected = true;
            BridaNorListComponent injectable = (BridaNorListComponent) M1();
            // The cast assumes the concrete subclass is BridaNorListFragment.
            injectable.injectBridaNorListFragment((BridaNorListFragment) d_2.a(this));
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrappedContext = componentContext;
        // Rejects re-attachment to a different activity than the one the wrapper holds.
        c_2.c(
            wrappedContext == null || f_2.d(wrappedContext) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        );
        initializeComponentContext();
        inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    Hilt_BridaNorListFragment(int layoutId) {
        super(layoutId);
    }

    @Override
    public Context getContext() {
        // Null after detach unless the flag keeps the wrapper available.
        if (super.getContext() == null && !contextFixDisabled) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return Pd.a_2.b(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        final LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // The cloned inflater carries the wrapped context into inflated views.
        return layoutInflater.cloneInContext(
                (f_2.c(layoutInflater, this))
        );
    }
}
