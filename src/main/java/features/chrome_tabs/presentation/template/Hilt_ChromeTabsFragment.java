package features.chrome_tabs.presentation.template;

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

import chrometabsinjection.ChromeTabsComponent;

import co.th.common.base_class.BaseFragment;

/**
 * Fragment base that wraps the attach context and injects ChromeTabsFragment fields through
 * ChromeTabsComponent.
 */
public abstract class Hilt_ChromeTabsFragment<T extends ViewDataBinding, VM extends ViewModel> extends
        BaseFragment<T, VM> implements b_2 {
    
    private ContextWrapper componentContext;
    
    private volatile f_2 componentManager;
    
    private boolean contextFixDisabled;
    
    private final Object componentManagerLock = new Object();
    
    
    private boolean injected = false;
    
    private void initializeComponentContext() {
        // Runs once; later calls keep the first wrapper so getContext stays stable across calls.
        if(componentContext == null) {
            componentContext = f_2.b(super.getContext(), this);
            contextFixDisabled = a_2.a(super.getContext());
        }
    }
    
    @Override
    public final Object M1() {
        return componentManager().M1();
    }
    
    
    public final f_2 componentManager() {
        // Double-checked locking; the volatile field makes the published manager visible to other
        // threads without taking the lock.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }
    
    
    protected f_2 createComponentManager() {
        return new f_2(this);
    }
    
    protected void inject() {
        // The flag is set before injecting so both onAttach overloads together inject only once.
        if (!injected) {
            injected = true;
            ChromeTabsComponent injectable = (ChromeTabsComponent) M1();
            // The cast assumes the concrete subclass is ChromeTabsFragment.
            injectable.injectChromeTabsFragment((ChromeTabsFragment) d_2.a(this));
        }
    }
    
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrappedContext = componentContext;
        // Fails if re-attached to a different activity, since the wrapper and injected fields
        // belong to the first one.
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
    
    Hilt_ChromeTabsFragment(int layoutId) {
        super(layoutId);
    }
    
    @Override
    public Context getContext() {
        // Returns null once detached unless the flag keeps the wrapper available.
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
        // Inflated views get the wrapped context so they resolve the same component as the
        // fragment.
        return layoutInflater.cloneInContext(
                (f_2.c(layoutInflater, this))
        );
    }
}
