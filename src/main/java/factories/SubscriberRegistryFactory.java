package factories;

import components.DependencyResolver;
import components.InstanceFactory;

import registry.Subscriber;
import registry.SubscriberSet;

import report.CrashReporter;

public final class SubscriberRegistryFactory implements InstanceFactory {
  private SubscriberRegistryFactory() {}

  @Override
  public final Object create(DependencyResolver container) {
    // Binds the Subscriber type to a lazy CrashReporter provider, so the reporter is not built
    // until the entry is used.
    return new SubscriberSet.Entry(
        Subscriber.class,
        container.getProvider(CrashReporter.class));
  }

  public static final SubscriberRegistryFactory instance = new SubscriberRegistryFactory();
}
