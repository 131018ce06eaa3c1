package factories;

import components.DependencyResolver;
import components.InstanceFactory;

import core.DataSource;

import report.CrashReporter;

/**
 * Builds a CrashReporter from the resolved DataSource.
 */
public final class CrashReporterFactory implements InstanceFactory {
  private CrashReporterFactory() {}

  @Override
  public final Object create(DependencyResolver container) {
    return new CrashReporter(
        container.get(DataSource.class));
  }

  public static final CrashReporterFactory instance = new CrashReporterFactory();
}
