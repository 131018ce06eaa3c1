package factories;

import components.DependencyResolver;
import components.InstanceFactory;

import registry.SubscriberSet;

/**
 * Collects every registered Entry into one SubscriberSet; with no entries the set gets an empty
 * collection.
 */
public final class SubscriberSetFactory implements InstanceFactory {
  private SubscriberSetFactory() {}

  @Override
  public final Object create(DependencyResolver container) {
    return new SubscriberSet(
        container.getAll(SubscriberSet.Entry.class));
  }

  public static final SubscriberSetFactory instance = new SubscriberSetFactory();
}
