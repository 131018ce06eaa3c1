package factories;

import components.DependencyResolver;
import components.InstanceFactory;

import core.DataSource;

import data.SessionData;

/**
 * Builds SessionData from the resolved DataSource; the shared instance is used because the
 * constructor is private.
 */
public final class SessionDataFactory implements InstanceFactory {
  private SessionDataFactory() {}

  @Override
  public final Object create(DependencyResolver container) {
    return new SessionData(
        container.get(DataSource.class));
  }

  public static final SessionDataFactory instance = new SessionDataFactory();
}
