package factories;

import core.InstallationId;

import components.DependencyResolver;
import components.InstanceFactory;

/**
 * Takes no dependencies, so each call returns a new InstallationId.
 */
public final class InstallationIdFactory implements InstanceFactory {
  private InstallationIdFactory() {}

  @Override
  public final Object create(DependencyResolver container) {
    return new InstallationId();
  }

  public static final InstallationIdFactory instance = new InstallationIdFactory();
}
