package crash.nativebridge;

import java.io.File;

import model.SessionReport;

/**
 * Provides files from a specific native session.
 *
 * <p>This is returned from a {@link NativeCrashBridge}.
 */
public interface SessionFileProvider {

    /**
     * Each getter may return null, as the no-op provider in the deferred bridge does.
     */
    File getAppDir();

    File getSessionsDir();

    File getTempDir();

    File getMinidumpDir();

    File getCacheDir();

    File getNativeDir();

    SessionReport.FileStore getFileStore();
}
