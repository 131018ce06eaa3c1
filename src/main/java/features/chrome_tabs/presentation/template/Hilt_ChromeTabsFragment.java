/*
 * Base fragment that adds a Hilt-managed context and field injection on top of BaseFragment. On
 * attach it wraps the host context with FragmentComponentManager, then calls inject once, which
 * fetches the generated component through the lazily built component manager and casts it to
 * ChromeTabsComponent. getContext and onGetLayoutInflater hand out the wrapped context, so views
 * and lookups made by the fragment go through the component.
 */
package features.chrome_tabs.presentation.template;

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

import chrometabsinjection.ChromeTabsComponent;

import co.th.common.base_class.BaseFragment;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_ChromeTabsFragment<T extends ViewDataBinding, VM extends ViewModel> extends
        BaseFragment<T, VM> implements GeneratedComponentManagerHolder {
    
    private ContextWrapper componentContext;
    
    /**
     * volatile is needed by the double-checked locking in componentManager so another thread never
     * sees a partly built manager.
     */
    private volatile FragmentComponentManager componentManager;
    
    private boolean contextFixDisabled;
    
    private final Object componentManagerLock = new Object();
    
    
    private boolean injected = false;
    
    private void initializeComponentContext() {
        if(componentContext == null) {
            // Runs once per instance; later calls keep the first wrapper even if the fragment is
            // attached again.
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
    
    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }
    
    
    public final FragmentComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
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
    
    protected void inject() {
        if (!injected) {
            injected = true;
            ChromeTabsComponent injectable = (ChromeTabsComponent) generatedComponent();
            // The cast assumes the concrete subclass is ChromeTabsFragment; a different subclass
            // makes this cast throw ClassCastException.
            injectable.injectChromeTabsFragment((ChromeTabsFragment) UnsafeCasts.unsafeCast(this));
        }
    }
    
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrappedContext = componentContext;
        // The first attach passes because no wrapper exists yet; a later attach must be to the
        // same activity the existing wrapper was built from.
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
        // If both onAttach overloads run for one attach, the null check and the injected flag make
        // the second run do nothing new.
        initializeComponentContext();
        inject();
    }
    
    Hilt_ChromeTabsFragment(int layoutId) {
        super(layoutId);
    }
    
    @Override
    public Context getContext() {
        // Returns null once detached unless the context fix is disabled, in which case the stored
        // wrapper keeps being returned.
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
        return layoutInflater.cloneInContext(
                (FragmentComponentManager.createContextWrapper(layoutInflater, this))
        );
    }
}
