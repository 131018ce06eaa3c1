/*
 * Gives BillingInfoListActivity Hilt injection on top of BaseActivity. The constructor registers a
 * context-available listener that injects the activity through BillingInfoListActivityInjector,
 * cast from generatedComponent(). onCreate then sets up the saved state holder from the component
 * manager, and onDestroy clears it. The default view model factory is wrapped to use the
 * component.
 */
package features.booking_creation.presentation.ship.billing;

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

import co.th.common.base_class.BaseActivity;

/**
 * Base for BillingInfoListActivity, injected through BillingInfoListActivityInjector once a context becomes
 * available.
 */
public abstract class Hilt_BillingInfoListActivity<T extends ViewDataBinding, VM extends ViewModel> extends BaseActivity<T, VM> implements GeneratedComponentManager
{
	// Generated Component holder.
	private volatile ActivityComponentManager componentManager;

	// Whether the activity has been injected.
	private boolean injected = false;

	// Holder for the saved state handle, set in onCreate.
	private SavedStateHandleHolder retainedComponentManager;

	// a lock for generating component holder.
	private final Object componentLock = new Object();

	/**
	 * Registered from the constructor so injection runs when ComponentActivity dispatches context
	 * availability during onCreate, and fields are set by the time super.onCreate returns.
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
		// When the application is not a component manager, the holder stays null and onDestroy
		// skips clearing it.
		if(getApplication() instanceof GeneratedComponentManager)
		{
			retainedComponentManager = this.getComponentManager().getSavedStateHandleHolder();
			// An invalid holder is given this activity's default view model creation extras.
			if(retainedComponentManager.isInvalid())
			{
				retainedComponentManager.setExtras(this.getDefaultViewModelCreationExtras());
			}
		}
	}

	public final ActivityComponentManager getComponentManager()
	{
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
			// Set before the injector call, so a repeated dispatch injects only once.
			injected = true;

			((BillingInfoListActivityInjector) generatedComponent()).injectBillingInfoList(UnsafeCasts.<BillingInfoListActivity>unsafeCast(this));
		}
	}

	@Override public final Object generatedComponent()
	{
		return getComponentManager().generatedComponent();
	}

	Hilt_BillingInfoListActivity(int layoutId)
	{
		super(layoutId);
		registerInjectionListener();
	}

	@Override public ViewModelProvider.Factory getDefaultViewModelProviderFactory()
	{
		// Wraps the default factory so view models of this activity can be built from the
		// component.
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
