/*
 * Builds SessionSettings with a provider of InstallationId rather than the value itself, so the id
 * is fetched only when SessionSettings asks the provider.
 */
package factories;

import core.InstallationId;
import core.SessionSettings;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

public final class SessionSettingsFactory implements ComponentFactory {
  private SessionSettingsFactory() {}

  @Override
  public final Object create(ComponentContainer container) {
    return new SessionSettings(
        container.getProvider(InstallationId.class));
  }

  public static final SessionSettingsFactory instance = new SessionSettingsFactory();
}
