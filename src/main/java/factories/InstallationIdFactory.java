/*
 * Returns a new InstallationId on each create call without reading the container; instance is the
 * single shared factory.
 */
package factories;

import core.InstallationId;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

public final class InstallationIdFactory implements ComponentFactory {
  private InstallationIdFactory() {}

  @Override
  public final Object create(ComponentContainer container) {
    return new InstallationId();
  }

  public static final InstallationIdFactory instance = new InstallationIdFactory();
}
