/*
 * Hands the container whatever SettingsProvider.getInstance returns instead of building a new
 * object; instance is this factory's only copy.
 */
package factories;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

public final class SettingsProviderFactory implements ComponentFactory {
  private SettingsProviderFactory() {}

  @Override
  public final java.lang.Object create(ComponentContainer container) {
    return core.SettingsProvider.getInstance();
  }

  public static final SettingsProviderFactory instance = new SettingsProviderFactory();
}
