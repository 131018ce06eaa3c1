package configmodule;

import app.config.AppConfig;
import dagger.internal.Preconditions;

/** Factory of ConfigModule's AppConfig binding, as the DI component calls it. */
public final class ConfigFactory {
    private ConfigFactory() {
    }

    public static AppConfig provideConfig(ConfigModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideConfig());
    }
}
