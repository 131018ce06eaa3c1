/*
 * Contributes one SubscriberSet.Entry that pairs Subscriber.class with a provider of
 * CrashReporter, so the reporter is resolved only through that provider. SubscriberSetFactory
 * gathers such entries from the container into a single set.
 */
package factories;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

import registry.Subscriber;
import registry.SubscriberSet;

import report.CrashReporter;

public final class SubscriberRegistryFactory implements ComponentFactory {
  private SubscriberRegistryFactory() {}

  @Override
  public final Object create(ComponentContainer container) {
    return new SubscriberSet.Entry(
        Subscriber.class,
        container.getProvider(CrashReporter.class));
  }

  public static final SubscriberRegistryFactory instance = new SubscriberRegistryFactory();
}
