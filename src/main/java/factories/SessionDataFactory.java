/*
 * Builds SessionData from the container's DataSource, resolved at create time; the private
 * constructor keeps instance as the only factory object.
 */
package factories;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

import core.DataSource;

import data.SessionData;

public final class SessionDataFactory implements ComponentFactory {
  private SessionDataFactory() {}

  @Override
  public final Object create(ComponentContainer container) {
    return new SessionData(
        container.get(DataSource.class));
  }

  public static final SessionDataFactory instance = new SessionDataFactory();
}
