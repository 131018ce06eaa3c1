/*
 * Lazily builds one activity component manager and hands its generated component, cast to
 * BridaNorListener, the concrete BridaNorActivity through attachBridaNor. It also ties the
 * saved-state handle holder to the activity lifecycle. Injection is wired in the constructor and
 * guarded by a flag so it runs once. onCreate fetches the holder from the manager, creating the
 * manager if needed, and onDestroy releases the holder.
 */
package kerry.express.th.mobile.tracking.presenter.feature_cod_account;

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

import app.bridanor.BridaNorListener;
import co.th.common.base_class.BaseActivity;

/**
 * Base for BridaNorActivity, injected through BridaNorListener once a context becomes
 * available.
 */
public abstract class Hilt_BridaNorActivity<T extends ViewDataBinding, VM extends ViewModel> extends BaseActivity<T, VM> implements GeneratedComponentManager
{
	// Generated Component holder.
	private volatile ActivityComponentManager componentManager;

	// Holder for the saved state handle, set in onCreate.
	private SavedStateHandleHolder retainedComponentManager;

	// a lock for generating component holder.
	private final Object componentLock = new Object();

	// Whether the activity has been injected.
	private boolean injected = false;

	/**
	 * Registered during construction, before any context exists, so injection is ready to fire on
	 * the first context dispatch.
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
		if(getApplication() instanceof GeneratedComponentManager)
		{
			// The holder comes from the same manager that generatedComponent() uses. When it
			// reports invalid, it is given this activity's default creation extras.
			retainedComponentManager = this.getComponentManager().getSavedStateHandleHolder();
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
			// The lock is only taken while the volatile field is still null. Re-checking inside it
			// stops two threads from each creating a manager.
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
			// Marked before the attach call, so repeated context callbacks cannot inject twice.
			injected = true;

			((BridaNorListener) generatedComponent()).attachBridaNor(((BridaNorActivity) UnsafeCasts.unsafeCast(this)));
		}
	}

	@Override public final Object generatedComponent()
	{
		return getComponentManager().generatedComponent();
	}

	Hilt_BridaNorActivity(int layoutId)
	{
		super(layoutId);
		registerInjectionListener();
	}

	@Override public ViewModelProvider.Factory getDefaultViewModelProviderFactory()
	{
		// Wrapped so Hilt can build its own view models and defer the rest to the superclass
		// factory.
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
		// Null when the application is not a Hilt component manager, since onCreate then never
		// sets it.
		if(retainedComponentManager != null)
		{
			retainedComponentManager.clear();
		}
	}
}
