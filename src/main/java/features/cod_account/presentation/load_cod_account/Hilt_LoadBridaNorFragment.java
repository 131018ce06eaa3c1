package features.cod_account.presentation.load_cod_account;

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

import co.th.common.base_class.BaseFragment;

import codaccountinjection.LoadBridaNorComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * Fragment base that wraps the attach context and injects LoadBridaNorFragment through
 * LoadBridaNorComponent.
 */
public abstract class Hilt_LoadBridaNorFragment<T extends ViewDataBinding, VM extends ViewModel> extends
        BaseFragment<T, VM> implements GeneratedComponentManagerHolder {
    // Context wrapper created for this fragment
    private ContextWrapper componentContext;
    // Lazily initialized in componentManager()
    private volatile FragmentComponentManager componentManager;
    // When set, getContext() keeps returning the wrapped context after the fragment has lost its own
    private boolean contextFixDisabled;
    // Used to ensure that only one thread attempts creating the component
    private final Object componentManagerLock = new Object();

    // Used for tracking whether or not field injection happens in this class.
    private boolean injected = false;

    private void initializeComponentContext() {
        // Wrapper and flag are computed once from the first available context.
        if(componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }


    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    /**
     * Returns the lazily created component manager.
     */
    public final FragmentComponentManager componentManager() {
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
    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    protected void inject() {
        // Set before injecting so the second onAttach overload does not inject again.
        if (!injected) {
            injected = true;
            LoadBridaNorComponent injectable = (LoadBridaNorComponent) generatedComponent();
            // The cast assumes the concrete subclass is LoadBridaNorFragment.
            injectable.injectLoadBridaNorFragment((LoadBridaNorFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrappedContext = componentContext;
        // A second attach must reuse the same activity, otherwise injected state would be tied to
        // the wrong one.
        Preconditions.checkState(
            wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity,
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
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        final LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated here see the wrapped context rather than the plain activity.
        return layoutInflater.cloneInContext(
                (FragmentComponentManager.createContextWrapper(layoutInflater, this))
        );
    }
}
