package crash.nativebridge;

import java.io.File;
import java.util.concurrent.atomic.AtomicReference;

import inject.DeferredProvider;
import inject.ValueProvider;

import model.SessionMetadata;
import model.SessionReport;

/**
 * Forwards native calls to the native component once it becomes available.
 *
 * <p>Until then, empty data or {@code null} will be returned to callers, as appropriate. This allows
 * the calling code to not need to handle the absence of a native component.
 */
public final class DeferredNativeBridge implements NativeCrashBridge {

    /** Provides access to deferred instantiation of a {@link NativeCrashBridge}. */
    private final DeferredProvider<NativeCrashBridge> deferredBridge;

    /**
     * Empty until the deferred bridge resolves; readers treat an empty value as "no native
     * component" and never block.
     */
    private final AtomicReference<NativeCrashBridge> bridgeRef = new AtomicReference<>(null);

    /**
     * One shared instance is enough because every method returns null and it holds no state.
     */
    private static final SessionFileProvider noOpFiles = new NoOpFileProvider();

    /**
     * Registers the availability callback at construction, so the reference is filled in once the
     * native bridge resolves.
     */
    public DeferredNativeBridge(DeferredProvider<NativeCrashBridge> deferredBridge) {
        this.deferredBridge = deferredBridge;
        deferredBridge.whenAvailable(this::onBridgeAvailable);

    }

    /**
     * Stores the native bridge as soon as it has been registered.
     */
    private void onBridgeAvailable(ValueProvider handle) {
        CrashLog.getInstance().debug("Crashlytics native component now available.");
        // The provider's value is cast here; a provider of any other type would fail with
        // ClassCastException.
        bridgeRef.set((NativeCrashBridge) handle.get());
    }

    /**
     * Runs only from a whenAvailable callback, so the provider passed in already holds a value.
     */
    private static void openSessionNow(
            String sessionId, String generator, long startedAtSeconds, SessionMetadata staticSessionData, ValueProvider bridgeProvider)
    {
        ((NativeCrashBridge) bridgeProvider.get()).openSession(sessionId, generator, startedAtSeconds, staticSessionData);
    }

    @Override
    public SessionFileProvider getSessionFiles(String sessionId) {
        NativeCrashBridge bridge = bridgeRef.get();
        // Callers get a provider of null directories rather than null itself, so they must check
        // each returned File.
        return bridge == null ? noOpFiles : bridge.getSessionFiles(sessionId);
    }

    @Override
    public boolean isNativeReady() {
        NativeCrashBridge bridge = bridgeRef.get();
        // False until the bridge arrives, then whatever the native component reports.
        return bridge != null && bridge.isNativeReady();
    }

    @Override
    public void openSession(
            String sessionId,
            String generator,
            long startedAtSeconds,
            SessionMetadata staticSessionData)
    {
        CrashLog.getInstance().verbose("Deferring native open session: " + sessionId);
        // The call is queued rather than dropped, so a session opened early still reaches the
        // native side once it becomes available.
        deferredBridge.whenAvailable(provider ->
                openSessionNow(sessionId, generator, startedAtSeconds, staticSessionData, provider));
    }

    @Override
    public boolean hasSessionData(String sessionId) {
        NativeCrashBridge bridge = bridgeRef.get();
        // Before the bridge arrives this is always false, even if native files exist on disk.
        return bridge != null && bridge.hasSessionData(sessionId);
    }

    /**
     * Returned by {@link #getSessionFiles(String)} if the native component isn't ready.
     */
    private static final class NoOpFileProvider implements SessionFileProvider {
        @Override
        public File getAppDir() {
            return null;
        }

        @Override
        public File getSessionsDir() {
            return null;
        }

        @Override
        public File getTempDir() {
            return null;
        }

        @Override
        public File getMinidumpDir() {
            return null;
        }

        @Override
        public File getCacheDir() {
            return null;
        }

        @Override
        public File getNativeDir() {
            return null;
        }

        @Override
        public SessionReport.FileStore getFileStore() {
            return null;
        }
    }
}
