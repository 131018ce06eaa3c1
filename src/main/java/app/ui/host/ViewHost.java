package app.ui.host;

import delegate.ViewDelegate;

import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

/**
 * Host interface for view components.
 * Provides delegate creation.
 */
public interface ViewHost {
  /**
   * Supplies the saved state holder and returns a host so the call can be chained before
   * createDelegate.
   */
  ViewHost withConfig(SavedStateHandleHolder config);

  ViewDelegate createDelegate();
}
