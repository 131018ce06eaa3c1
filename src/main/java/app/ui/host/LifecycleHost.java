package app.ui.host;

import androidx.lifecycle.SavedStateHandle;

import app.entrypoint.LifecycleScope;
import delegate.LifecycleDelegate;

/**
 * Host interface for lifecycle components.
 * Provides delegate creation.
 */
public interface LifecycleHost {
  /**
   * Both withLifecycle and withScope return a host, so they can be chained before createDelegate
   * builds the delegate.
   */
  LifecycleHost withLifecycle(SavedStateHandle savedStateHandle);

  LifecycleHost withScope(LifecycleScope lifecycleScope);

  LifecycleDelegate createDelegate();
}
