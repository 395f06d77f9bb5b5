/*
 * Makes MainAppLogger objects, which need no inputs; every get() or newInstance() call constructs
 * a new logger, while create() returns one shared factory.
 */
package ralroren.sytaro.logger;

import dagger.internal.Factory;

public final class MainAppLogger_Factory implements Factory<MainAppLogger> {
  @Override
  public MainAppLogger get() {
    return newInstance();
  }

  public static MainAppLogger_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MainAppLogger newInstance() {
    return new MainAppLogger();
  }

  /**
   * The holder class defers building the shared factory until create() first touches it.
   */
  private static final class InstanceHolder {
    private static final MainAppLogger_Factory INSTANCE = new MainAppLogger_Factory();
  }
}
