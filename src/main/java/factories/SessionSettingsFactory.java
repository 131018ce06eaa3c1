package factories;

import core.InstallationId;
import core.SessionSettings;

import components.DependencyResolver;
import components.InstanceFactory;

public final class SessionSettingsFactory implements InstanceFactory {
  private SessionSettingsFactory() {}

  @Override
  public final Object create(DependencyResolver container) {
    // Passes a provider rather than an instance, so InstallationId is resolved lazily when
    // SessionSettings asks for it.
    return new SessionSettings(
        container.getProvider(InstallationId.class));
  }

  public static final SessionSettingsFactory instance = new SessionSettingsFactory();
}
