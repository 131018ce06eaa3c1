/*
 * Abstract activity base that gives BillingAddressListActivity its Hilt dependencies. An activity
 * component manager is built lazily on first use. Its generated component, cast to
 * BillingAddressListInjector, injects the concrete activity once a context is available. The
 * constructor registers that injection listener, onCreate then takes the saved-state handle holder
 * from the same manager, and onDestroy clears the holder.
 */
package kerry.express.th.mobile.tracking.presenter.feature_billing_address;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import billingaddress.BillingAddressListInjector;
import co.th.common.base_class.BaseActivity;

public abstract class Hilt_BillingAddressListActivity<T extends ViewDataBinding, VM extends ViewModel> extends BaseActivity<T, VM> implements GeneratedComponentManager
{
	// Generated Component holder.
	private volatile ActivityComponentManager componentManager;

	// a lock for generating component holder.
	private final Object componentLock = new Object();

	// Holder for the saved state handle, set in onCreate.
	private SavedStateHandleHolder retainedComponentManager;

	// Whether the activity has been injected.
	private boolean injected = false;

	/**
	 * Called from the constructor, so the listener is in place before the activity gets its
	 * context. Each dispatch goes through inject(), whose flag makes any repeat a no-op.
	 */
	private void registerInjectionListener()
	{
		this.addOnContextAvailableListener(new OnContextAvailableListener()
		{
			@Override public void onContextAvailable(Context context)
			{
				inject();
			}
		});
	}

	// Sets up the saved state handle holder when the application is a component manager.
	private void initRetainedComponent()
	{
		// Only a Hilt application gets a holder; otherwise the field stays null, which is why
		// onDestroy checks it.
		if(getApplication() instanceof GeneratedComponentManager)
		{
			retainedComponentManager = this.getComponentManager().getSavedStateHandleHolder();
			if(retainedComponentManager.isInvalid())
			{
				retainedComponentManager.setExtras(this.getDefaultViewModelCreationExtras());
			}
		}
	}

	public final ActivityComponentManager getComponentManager()
	{
		// Double-checked locking: the volatile read skips the lock once the manager exists, and
		// the second check under the lock means only one manager is created per activity.
		if(componentManager == null)
		{
			synchronized(componentLock)
			{
				if(componentManager == null)
				{
					componentManager = createComponentManager();
				}
			}
		}
		return componentManager;
	}

	protected ActivityComponentManager createComponentManager()
	{
		return new ActivityComponentManager(this);
	}

	/**
	 * Inject android components
	 */
	protected void inject()
	{
		if(!injected)
		{
			// The flag is set before the injector call, so a second or re-entrant call skips
			// injection.
			injected = true;

			((BillingAddressListInjector) generatedComponent()).injectBillingAddressListActivity(((BillingAddressListActivity) UnsafeCasts.unsafeCast(this)));
		}
	}

	@Override public final Object generatedComponent()
	{
		return getComponentManager().generatedComponent();
	}

	Hilt_BillingAddressListActivity(int layoutId)
	{
		super(layoutId);
		registerInjectionListener();
	}

	@Override public ViewModelProvider.Factory getDefaultViewModelProviderFactory()
	{
		// Hilt's activity factory wraps the superclass factory, which stays as the fallback for
		// view models Hilt does not supply.
		return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
	}

	@Override protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		initRetainedComponent();
	}

	@Override protected void onDestroy()
	{
		super.onDestroy();
		if(retainedComponentManager != null)
		{
			retainedComponentManager.clear();
		}
	}
}
