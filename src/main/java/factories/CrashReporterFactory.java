/*
 * Builds a CrashReporter from the container's DataSource component whenever the container calls
 * create. The private constructor leaves the static instance as the only factory.
 */
package factories;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

import core.DataSource;

import report.CrashReporter;

public final class CrashReporterFactory implements ComponentFactory {
  private CrashReporterFactory() {}

  @Override
  public final Object create(ComponentContainer container) {
    return new CrashReporter(
        container.get(DataSource.class));
  }

  public static final CrashReporterFactory instance = new CrashReporterFactory();
}
