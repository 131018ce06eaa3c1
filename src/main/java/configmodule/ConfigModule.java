package configmodule;

import app.config.AppConfig;

/**
 * Module of the DI component (app/injection/DaggerViewModelComponent): hands out the application's
 * fixed configuration.
 */
public final class ConfigModule {
    public AppConfig provideConfig() {
        return AppConfig.INSTANCE;
    }
}
