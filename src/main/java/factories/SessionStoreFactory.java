/*
 * Builds SessionStore from the container's SettingsProvider, which SettingsProviderFactory
 * supplies as its shared instance; instance is the one factory.
 */
package factories;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

import core.SessionStore;
import core.SettingsProvider;

public final class SessionStoreFactory implements ComponentFactory {
  private SessionStoreFactory() {}

  @Override
  public final Object create(ComponentContainer container) {
    return new SessionStore(
        container.get(SettingsProvider.class));
  }

  public static final SessionStoreFactory instance = new SessionStoreFactory();
}
