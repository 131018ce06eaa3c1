package app.ui.host;

import androidx.fragment.app.Fragment;

import delegate.FragmentDelegate;

/**
 * Host interface for fragment components.
 * Provides delegate creation.
 */
public interface FragmentHost {
  /**
   * Binds the host to the given fragment and returns a host, so calls can be chained before
   * createDelegate.
   */
  FragmentHost withFragment(Fragment fragment);

  FragmentDelegate createDelegate();
}
