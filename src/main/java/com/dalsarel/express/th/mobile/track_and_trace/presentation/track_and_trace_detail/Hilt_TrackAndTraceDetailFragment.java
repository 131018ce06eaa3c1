/*
 * Abstract base fragment that injects itself on attach and hands out a wrapped component context.
 * Both onAttach overloads build the context wrapper and then call inject. inject runs only once
 * and passes this fragment to TrackAndTraceDetailInjector.inject through a lazily created
 * FragmentComponentManager. getContext and onGetLayoutInflater return wrapped contexts, so views
 * inflated by this fragment see the component context.
 */
package com.dalsarel.express.th.mobile.track_and_trace.presentation.track_and_trace_detail;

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

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import co.th.common.base_class.BaseFragment;

@SuppressWarnings("UnknownNullness")
public abstract class Hilt_TrackAndTraceDetailFragment<T extends ViewDataBinding, VM extends ViewModel>
    extends BaseFragment<T, VM> implements GeneratedComponentManager {
  /**
   * Built from the host context on the first attach and kept for the fragment's lifetime.
   */
  private ContextWrapper componentContext;

  /**
   * True when FragmentGetContextFix is disabled for the context, letting getContext keep returning
   * the wrapper after the host context is gone.
   */
  private boolean contextWrapped;

  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  private void initComponentContext() {
    // Only the first call builds the wrapper, and later attaches reuse it, which is why
    // onAttach(Activity) checks that the activity has not changed.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextWrapped = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  public final FragmentComponentManager getComponentManager() {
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

  /**
   * The injected flag stops a second onAttach from injecting again.
   */
  protected void inject() {
    if (!injected) {
      injected = true;
      ((TrackAndTraceDetailInjector) generatedComponent()).inject(UnsafeCasts.<TrackAndTraceDetailFragment>unsafeCast(this));
    }
  }

  @Override
  public void onAttach(@Nullable Context context) {
    super.onAttach(context);
    initComponentContext();
    inject();
  }

  @Override
  public void onAttach(@NonNull Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = componentContext;
    // A second attach must be to the same activity that the stored wrapper came from; otherwise
    // checkState throws IllegalStateException with this message.
    Preconditions.checkState(
        wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initComponentContext();
    inject();
  }

  /**
   * Package-private, so only subclasses in this package can extend it.
   */
  Hilt_TrackAndTraceDetailFragment(@LayoutRes int layoutRes) {
    super(layoutRes);
  }

  @Override
  @Nullable
  public Context getContext() {
    // After detach super.getContext() is null: with contextWrapped false this returns null, and
    // with it true it returns the stored wrapper.
    if (super.getContext() == null && !contextWrapped) {
      return null;
    } else {
      initComponentContext();
      return componentContext;
    }
  }

  @Override
  @NonNull
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  @NonNull
  public LayoutInflater onGetLayoutInflater(@Nullable final Bundle savedInstanceState) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater into a component-wrapped context so views it inflates can reach the
    // fragment's component.
    return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
  }
}
