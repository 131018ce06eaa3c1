package app.ui.host;

import android.app.Activity;

import delegate.ActivityDelegate;

/**
 * Host interface for activity components.
 * Provides delegate creation.
 */
public interface ActivityHost {
  /**
   * Binds the host to the given activity and returns a host, so calls can be chained before
   * createDelegate.
   */
  ActivityHost withActivity(Activity activity);

  ActivityDelegate createDelegate();
}
