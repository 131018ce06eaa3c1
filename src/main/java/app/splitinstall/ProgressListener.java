/*
 * Install listener that reports back to one SplitInstallManager and holds the modules, languages,
 * byte total and bundles of a single install run, so each callback can pass them on.
 */
package app.splitinstall;

import install.InstallListener;

import java.util.List;

final class ProgressListener implements InstallListener {

  final List bundles;

  final long totalBytes;

  final List languages;

  final List modules;

  /**
   * When this is false, onFinish runs installSplits again for the same bundles.
   */
  final boolean completed;

  final SplitInstallManager session;

  ProgressListener(
      SplitInstallManager session,
      List modules,
      List languages,
      long totalBytes,
      boolean completed,

      List bundles) {
    this.session = session;
    this.modules = modules;
    this.languages = languages;
    this.totalBytes = totalBytes;
    this.completed = completed;
    this.bundles = bundles;
  }

  @Override
  public final void onStatusChanged(int status) {
    // Passes the value 6, together with the received status, to access$7700 on the manager.
    SplitInstallManager.access$7700(session, 6, status);
  }

  @Override
  public final void onComplete() {
    SplitInstallManager.completeInstall(session, modules, languages, totalBytes);
  }

  @Override
  public final void onFinish() {
    if (!completed) {
      // The stored lists and byte total are handed over unchanged, and the final argument is set
      // to true.
      SplitInstallManager.installSplits(session, bundles, modules, languages, totalBytes, true);
    }
  }
}
