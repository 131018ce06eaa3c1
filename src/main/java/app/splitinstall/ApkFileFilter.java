/*
 * Shared, stateless file filter that accepts only files whose name ends in .apk; the comparison is
 * case-sensitive, so a name ending in .APK is rejected.
 */
package app.splitinstall;

import java.io.File;
import java.io.FileFilter;

public final class ApkFileFilter implements FileFilter {

  public static final ApkFileFilter INSTANCE = new ApkFileFilter();

  private ApkFileFilter() {
  }

  @Override
  public final boolean accept(File file) {
    return file.getName().endsWith(".apk");
  }
}
