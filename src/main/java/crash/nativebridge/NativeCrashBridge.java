package crash.nativebridge;

import model.SessionMetadata;

/**
 * Represents the native crash component.
 */
public interface NativeCrashBridge {

    /** Opens a new native session. */
    void openSession(
            String sessionId,
            String generator,
            long startedAtSeconds,
            SessionMetadata staticSessionData
    );

    /** Checks if native data exists for the given session id. */
    boolean hasSessionData(String sessionId);

    /** Retrieves a {@link SessionFileProvider} instance for the given session id. */
    SessionFileProvider getSessionFiles(String sessionId);

    /**
     * Reports whether the native component is ready to be used.
     */
    boolean isNativeReady();
}
