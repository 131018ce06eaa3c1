/*
 * Abstract fragment base that wires ConsentCodFragment into Hilt. On attach, it wraps the host
 * context in a Hilt context wrapper, then injects the fragment through a lazily built fragment
 * component cast to ConsentCodFragmentInjector. getContext() and the layout inflater both hand out
 * Hilt-aware contexts, and Hilt's fragment factory wraps the view model factory. The wrapper is
 * made once and kept, so the fragment must stay with the same activity.
 */
package kerry.express.th.mobile.tracking.presenter.feature_cod_account.consent_cod;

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

public abstract class Hilt_ConsentCodFragment<T extends ViewDataBinding, VM extends ViewModel> extends BaseFragment<T, VM> implements GeneratedComponentManager
{
	// Generated Component holder.
	private volatile FragmentComponentManager componentManager;

	// a context wrapper holder for hilt fragment.
	private ContextWrapper contextWrapper;

	// a lock for generating component holder.
	private final Object componentLock = new Object();

	// When set, getContext() returns the wrapper even while the fragment has no context.
	private boolean hasContextFallback;

	// Whether the fragment has been injected.
	private boolean injected = false;

	/**
	 * Built only once. The fallback flag is read from the same host context at that moment and
	 * then stays fixed.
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
			// Double-checked under componentLock so concurrent callers share a single manager; the
			// volatile field makes the finished manager visible to them.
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
			// Set before injecting, so both onAttach overloads can call inject() while only the
			// first call does any work.
			injected = true;

			((ConsentCodFragmentInjector) generatedComponent()).inject(((ConsentCodFragment) UnsafeCasts.unsafeCast(this)));
		}
	}

	@Override public void onAttach(Activity activity)
	{
		super.onAttach(activity);
		ContextWrapper wrapper = contextWrapper;
		// A fragment reattached to a new activity would still hold a wrapper for the old one, so
		// the check fails when the existing wrapper's activity differs.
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

	Hilt_ConsentCodFragment(int contentLayoutId)
	{
		super(contentLayoutId);
	}

	// Make sure fragment's context has context wrapper and Hilt Android context.
	@Override public Context getContext()
	{
		// When detached and no fallback is set, this returns null as a plain fragment would.
		// Otherwise it returns the wrapper, building it here if onAttach has not yet run.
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
		return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
	}

	@Override public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState)
	{
		LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
		// Each call clones the inflater around a fresh wrapper tied to this fragment, so views
		// inflated through it see a Hilt context for this fragment.
		return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
	}
}
