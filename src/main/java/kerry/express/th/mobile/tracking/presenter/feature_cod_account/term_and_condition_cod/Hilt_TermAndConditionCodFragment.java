/*
 * Abstract fragment base that hooks TermAndConditionCodFragment into Hilt. The first attach builds
 * a context wrapper around the host context and injects the fragment through the generated
 * component, cast to TermAndConditionCodFragmentInjector. The component manager is created lazily
 * and shared by later calls. getContext(), the layout inflater and the view model factory all
 * route through Hilt, so the fragment's context is the wrapper rather than the raw host.
 */
package kerry.express.th.mobile.tracking.presenter.feature_cod_account.term_and_condition_cod;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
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

public abstract class Hilt_TermAndConditionCodFragment<T extends ViewDataBinding, VM extends ViewModel> extends BaseFragment<T, VM> implements GeneratedComponentManager
{
	// Generated Component holder.
	private volatile FragmentComponentManager componentManager;

	// When set, getContext() returns the wrapper even while the fragment has no context.
	private boolean hasContextFallback;

	// a lock for generating component holder.
	private final Object componentLock = new Object();

	// a context wrapper holder for hilt fragment.
	private ContextWrapper contextWrapper;

	// Whether the fragment has been injected.
	private boolean injected = false;

	/**
	 * No-op once the wrapper exists. The fallback flag is taken from the host context at the same
	 * time, so both values reflect the first attach.
	 */
	private void ensureContextWrapper()
	{
		if(contextWrapper == null)
		{
			contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
			hasContextFallback = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
		}
	}

	@Override public final Object generatedComponent()
	{
		return getComponentManager().generatedComponent();
	}

	public final FragmentComponentManager getComponentManager()
	{
		if(componentManager == null)
		{
			// Only the thread that finds the field still null inside the lock creates the manager;
			// others reuse it.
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

	protected FragmentComponentManager createComponentManager()
	{
		return new FragmentComponentManager(this);
	}

	protected void inject()
	{
		if(!injected)
		{
			// Flagged first, so the injector runs at most once even though onAttach can arrive
			// through either overload.
			injected = true;

			((TermAndConditionCodFragmentInjector) generatedComponent()).inject(((TermAndConditionCodFragment) UnsafeCasts.unsafeCast(this)));
		}
	}

	@Override public void onAttach(Activity activity)
	{
		super.onAttach(activity);
		ContextWrapper wrapper = contextWrapper;
		// Rejects reattaching to a different activity, because the kept wrapper and component were
		// built for the first one.
		Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
		ensureContextWrapper();
		inject();
	}

	@Override public void onAttach(Context context)
	{
		super.onAttach(context);
		ensureContextWrapper();
		inject();
	}

	Hilt_TermAndConditionCodFragment(int contentLayoutId)
	{
		super(contentLayoutId);
	}

	// Make sure fragment's context has context wrapper and Hilt Android context.
	@Override public Context getContext()
	{
		// A detached fragment normally reports no context. With the fallback flag set, it keeps
		// returning the wrapper, created on demand.
		if(super.getContext() == null && !hasContextFallback)
		{
			return null;
		}
		else
		{
			ensureContextWrapper();
			return contextWrapper;
		}
	}

	@Override public ViewModelProvider.Factory getDefaultViewModelProviderFactory()
	{
		// Hilt's fragment factory wraps the superclass factory as its fallback.
		return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
	}

	@Override public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState)
	{
		LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
		// Wrapping the inflater's own context lets views inflated in this fragment resolve to its
		// Hilt context.
		return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
	}
}
