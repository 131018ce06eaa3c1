package features.cod_account.presentation.load_cod_account;

import Md.a_2;

import Qd.f_2;

import Td.b_2;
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

import codaccountinjection.LoadBridaNorComponent;

/**
 * Fragment base that wraps the attach context and injects LoadBridaNorFragment through
 * LoadBridaNorComponent.
 */
public abstract class Hilt_LoadBridaNorFragment<T extends ViewDataBinding, VM extends ViewModel> extends
        BaseFragment<T, VM> implements b_2 {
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
        // Wrapper and flag are computed once from the first available context.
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
        // Lock taken only while the manager is unset; the volatile read covers later calls.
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
        // Set before injecting so the second onAttach overload does not inject again.
        if (!injected) {
            injected = true;
            LoadBridaNorComponent injectable = (LoadBridaNorComponent) M1();
            // The cast assumes the concrete subclass is LoadBridaNorFragment.
            injectable.injectLoadBridaNorFragment((LoadBridaNorFragment) d_2.a(this));
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrappedContext = componentContext;
        // A second attach must reuse the same activity, otherwise injected state would be tied to
        // the wrong one.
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

    Hilt_LoadBridaNorFragment(int layoutId) {
        super(layoutId);
    }

    @Override
    public Context getContext() {
        // Null after detach unless the flag keeps returning the wrapper.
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
        // Views inflated here see the wrapped context rather than the plain activity.
        return layoutInflater.cloneInContext(
                (f_2.c(layoutInflater, this))
        );
    }
}
