/*
 * Adds dependency injection to the full-screen binding base for the splash screen. On attach it
 * builds, once, a context wrapper tied to the fragment component and injects the fragment;
 * getContext and the layout inflater hand out that wrapper, so views and services resolve through
 * the component. The component manager is created lazily under double-checked locking, and the
 * view-model factory is wrapped so view models known to Hilt come from the component.
 */
package features.splash.screen.presentation.splash_screen;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import kotlin.jvm.functions.Function3;

/**
 * Base for SplashScreenFragment, in the form of the other Hilt_ bases: wraps the host context so
 * views and getContext() see the fragment component, injects once on attach, and hands the
 * fragment Hilt's view-model factory.
 */
public abstract class Hilt_SplashScreenFragment<B extends ViewBinding, VM extends ViewModel> extends FullscreenBindingFragment<B, VM>
    implements GeneratedComponentManager<Object> {
  /**
   * Volatile so the unlocked read in getComponentManager sees a fully built manager.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object lock = new Object();

  /**
   * Keeps a second onAttach from injecting the same instance again.
   */
  private boolean injected = false;

  private ContextWrapper contextWrapper;

  // True when the getContext() fix is disabled for this context.
  private boolean componentAttached;

  private void initContextWrapper() {
    if (contextWrapper == null) {
      // Built from the first host context only; later attachments reuse it, which is why
      // onAttach(Activity) checks that the activity matches.
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      componentAttached = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  public final FragmentComponentManager getComponentManager() {
    if (componentManager == null) {
      synchronized (lock) {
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
      // Set before injecting, so any call back into inject during injection is a no-op.
      injected = true;
      ((SplashScreenFragmentInjector) generatedComponent()).injectSplashScreenFragment(UnsafeCasts.<SplashScreenFragment>unsafeCast(this));
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Fails when reattached to another activity, since the kept wrapper still points at the first
    // one.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    inject();
  }

  Hilt_SplashScreenFragment(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends B> inflate) {
    // Hands the binding inflater to FullscreenBindingFragment, which calls it in onCreateView.
    super(inflate);
  }

  @Override
  public Context getContext() {
    // Before attach the base context is null and null is returned, unless componentAttached was
    // set by an earlier attach, in which case the kept wrapper is returned.
    if (super.getContext() == null && !componentAttached) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory so view models Hilt knows are built through the component, while
    // others fall back to the default.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Cloning the inflater with the component wrapper lets views inflated for this fragment reach
    // the fragment component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
