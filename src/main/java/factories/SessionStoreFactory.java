package factories;

import components.DependencyResolver;
import components.InstanceFactory;

import core.SessionStore;
import core.SettingsProvider;

/**
 * Builds a SessionStore that depends on the resolved SettingsProvider.
 */
public final class SessionStoreFactory implements InstanceFactory {
  private SessionStoreFactory() {}

  @Override
  public final Object create(DependencyResolver container) {
    return new SessionStore(
        container.get(SettingsProvider.class));
  }

  public static final SessionStoreFactory instance = new SessionStoreFactory();
}
