/*
 * Supplies SubAppLogger from LoggerModule.INSTANCE, so the factory needs no dependencies.
 */
package ralroren.sytaro.di;

import com.lorlemex.demiroren.subapplogmodule.SubAppLogger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoggerModule_ProvideMainAppLoggerFactory implements Factory<SubAppLogger> {
  @Override
  public SubAppLogger get() {
    return provideMainAppLogger();
  }

  public static LoggerModule_ProvideMainAppLoggerFactory create() {
    // All callers share one factory, created when InstanceHolder is first loaded.
    return InstanceHolder.INSTANCE;
  }

  public static SubAppLogger provideMainAppLogger() {
    // A null from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(LoggerModule.INSTANCE.provideMainAppLogger());
  }

  private static final class InstanceHolder {
    private static final LoggerModule_ProvideMainAppLoggerFactory INSTANCE = new LoggerModule_ProvideMainAppLoggerFactory();
  }
}
