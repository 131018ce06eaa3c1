/*
 * Builds a SubscriberSet from every SubscriberSet.Entry the container holds, such as the one
 * SubscriberRegistryFactory contributes; the private constructor leaves instance as the sole
 * factory.
 */
package factories;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

import registry.SubscriberSet;

public final class SubscriberSetFactory implements ComponentFactory {
  private SubscriberSetFactory() {}

  @Override
  public final Object create(ComponentContainer container) {
    return new SubscriberSet(
        container.getAll(SubscriberSet.Entry.class));
  }

  public static final SubscriberSetFactory instance = new SubscriberSetFactory();
}
