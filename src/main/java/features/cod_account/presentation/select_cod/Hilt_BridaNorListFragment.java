package features.cod_account.presentation.select_cod;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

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
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * Fragment base that wraps the attach context and injects BridaNorListFragment through
 * BridaNorListComponent.
 */
public abstract class Hilt_BridaNorListFragment<T extends ViewDataBinding, VM extends ViewModel> extends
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
        // Computed only once, from the context present at first use.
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
    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    protected void inject() {
        // Guards against double injection when both onAttach overloads run.
        if (!injected) {
            injected = true;
            BridaNorListComponent injectable = (BridaNorListComponent) generatedComponent();
            // The cast assumes the concrete subclass is BridaNorListFragment.
            injectable.injectBridaNorListFragment((BridaNorListFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrappedContext = componentContext;
        // Rejects re-attachment to a different activity than the one the wrapper holds.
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
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        final LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // The cloned inflater carries the wrapped context into inflated views.
        return layoutInflater.cloneInContext(
                (FragmentComponentManager.createContextWrapper(layoutInflater, this))
        );
    }
}
