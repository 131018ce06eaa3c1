package factories;

import components.DependencyResolver;
import components.InstanceFactory;

public final class SettingsProviderFactory implements InstanceFactory {
  private SettingsProviderFactory() {}

  @Override
  public final java.lang.Object create(DependencyResolver container) {
    // Returns the process-wide singleton instead of building a new one.
    return core.SettingsProvider.getInstance();
  }

  public static final SettingsProviderFactory instance = new SettingsProviderFactory();
}
