package crash.nativebridge;

import inject.DeferredProvider;
import inject.ValueProvider;

import metadata.UserMetadata;

import remoteconfig.RemoteConfigRollouts;

/**
 * Registers a rollouts subscriber with RemoteConfig once user metadata is available.
 */
public class RolloutsRegistrar {

    private final DeferredProvider<RemoteConfigRollouts> bridgeProvider;

    public RolloutsRegistrar(DeferredProvider<RemoteConfigRollouts> bridge) {
        this.bridgeProvider = bridge;
    }

    /**
     * The subscriber is registered under the key "firebase"; the debug log is written only after
     * registration returns.
     */
    private static void registerSubscriber(
            RolloutsSubscriber dataProvider, ValueProvider rcBridge) {
        ((RemoteConfigRollouts) rcBridge.get()).registerRolloutsSubscriber("firebase", dataProvider);
        CrashLog.getInstance().debug("Registering RemoteConfig Rollouts subscriber");
    }

    /**
     * Sets up a rollouts subscriber that listens on RemoteConfig, once RemoteConfig is available.
     *
     * @param controller The user metadata.
     */
    public void onMetadataReady(UserMetadata controller) {
        // Without metadata no subscriber can be built, so this logs a warning and skips
        // registration instead of throwing.
        if (controller == null) {
            CrashLog.getInstance().warn("Didn't successfully register with UserMetadata for rollouts listener");
            return;
        }
        final RolloutsSubscriber dataProvider = new RolloutsSubscriber(controller);
        // Registration waits for RemoteConfig; if it never becomes available, the subscriber is
        // never registered.
        bridgeProvider.whenAvailable(b -> registerSubscriber(dataProvider, b));
    }
}
