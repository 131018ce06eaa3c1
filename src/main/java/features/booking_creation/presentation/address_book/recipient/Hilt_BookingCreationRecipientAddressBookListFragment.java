/*
 * Base fragment that supplies Hilt dependencies to the recipient address book list fragment.
 * Either onAttach overload first wraps the host context, then injects the subclass at most once
 * through the component obtained lazily from componentManager(). getContext() and
 * onGetLayoutInflater hand out wrapped contexts, so lookups and inflated views resolve against
 * this fragment. ViewModels come from Hilt's fragment factory wrapping the inherited default. The
 * wrapper persists across attaches, so the Activity overload rejects a reattach to a different
 * activity.
 */
package features.booking_creation.presentation.address_book.recipient;

import dagger.hilt.android.flags.FragmentGetContextFix;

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
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * Hilt-generated base for {@link BookingCreationRecipientAddressBookListFragment}.
 *
 * <p>Manages context wrapping and injector availability during fragment lifecycle.
 */
public abstract class Hilt_BookingCreationRecipientAddressBookListFragment<
        T extends ViewDataBinding, VM extends ViewModel>
    extends BaseFragment<T, VM> implements GeneratedComponentManager {
  /**
   * Built once under componentLock; volatile so the double-checked read is safe across threads.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentLock = new Object();

  private ContextWrapper contextWrapper;

  /**
   * Captured together with the wrapper; when true, getContext() still returns the wrapper after
   * super.getContext() turns null, such as after detach.
   */
  private boolean hasFragmentContext;

  /**
   * Set before the injector call, so a second attach or a thrown injection never injects again.
   */
  private boolean injected = false;

  Hilt_BookingCreationRecipientAddressBookListFragment(int layoutId) {
    super(layoutId);
  }

  /**
   * Only the first call wraps; later attaches reuse the same wrapper, even if the host context has
   * changed.
   */
  private void _initContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      hasFragmentContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentLock) {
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
      ((RecipientListFragmentInjector) generatedComponent())
          .inject((BookingCreationRecipientAddressBookListFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // The first attach passes because wrapper is null; a later attach whose wrapper belongs to
    // another activity, for example a retained fragment after recreation, throws.
    Preconditions.checkState(
        wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments"
            + " should not be retained.");
    _initContextWrapper();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    _initContextWrapper();
    inject();
  }

  @Override
  public Context getContext() {
    if (super.getContext() == null && !hasFragmentContext) {
      return null;
    }
    _initContextWrapper();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Every inflater this fragment hands out carries a wrapper around it, so views it inflates see
    // this fragment's context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }
}
