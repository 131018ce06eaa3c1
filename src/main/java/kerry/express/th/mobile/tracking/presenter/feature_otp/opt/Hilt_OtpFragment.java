package kerry.express.th.mobile.tracking.presenter.feature_otp.opt;

import injectors.OtpFragmentInjector;

import dagger.hilt.android.flags.FragmentGetContextFix;



import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import co.th.common.base_class.BaseBottomSheetDialogFragment;
import factories.DefaultViewModelFactories;

/**
 * Base for OtpFragment as a bottom sheet dialog that wraps its context and injects it once on
 * attach.
 */
public abstract class Hilt_OtpFragment<T extends ViewDataBinding, VM extends ViewModel> extends BaseBottomSheetDialogFragment<T, VM> implements dagger.hilt.internal.GeneratedComponentManager<Object> {
  private ContextWrapper contextWrapper;

  private boolean contextAvailable;

  private volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;

  private final Object lock = new Object();

  private boolean injected = false;

  Hilt_OtpFragment(@LayoutRes int layoutId) {
    super(layoutId);
  }

  @Override
  @CallSuper
  public Context getContext() {
    // Returns null while detached and no base context was ever seen.
    if (super.getContext() == null && !contextAvailable) {
      return null;
    }
    initContext();
    // Callers receive the wrapper, not the host context.
    return contextWrapper;
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @NonNull
  public final dagger.hilt.android.internal.managers.FragmentComponentManager componentManager() {
    // Double-checked locking; the volatile field publishes the fully built manager safely.
    if (componentManager == null) {
      synchronized (lock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  @NonNull
  protected dagger.hilt.android.internal.managers.FragmentComponentManager createComponentManager() {
    return new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
  }

  private void initContext() {
    // Built once, so every later attach reuses the first wrapper.
    if (contextWrapper == null) {
      contextWrapper =
        dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), /*fragment=*/ this);
      contextAvailable = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public void onAttach(@NonNull Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    dagger.hilt.internal.Preconditions.checkState(
        wrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContext();
    inject();
  }

  protected void inject() {
    // The flag makes repeated onAttach calls inject only once.
    if (!injected) {
      injected = true;
      ((OtpFragmentInjector) generatedComponent()).injectOtpFragment(dagger.hilt.internal.UnsafeCasts.<OtpFragment>unsafeCast(this));
    }
  }

  @Override
  @CallSuper
  public void onAttach(@NonNull Context context) {
    super.onAttach(context);
    initContext();
    inject();
  }

  @NonNull
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(
        this,
        super.getDefaultViewModelProviderFactory());
  }

  @NonNull
  @Override
  public LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Inflated views get a context tied to this fragment rather than the bare activity.
    return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, /*fragment=*/ this));
  }
}
