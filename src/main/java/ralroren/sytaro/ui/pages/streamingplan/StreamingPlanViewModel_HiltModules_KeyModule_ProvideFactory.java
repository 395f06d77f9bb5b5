/*
 * Wraps the KeyModule marker binding as a Factory of Boolean. get boxes the result of provide,
 * which delegates to StreamingPlanViewModel_HiltModules.KeyModule.provide, and create returns one
 * shared instance held in a nested class.
 */
package ralroren.sytaro.ui.pages.streamingplan;

import dagger.internal.Factory;

public final class StreamingPlanViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static StreamingPlanViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return StreamingPlanViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * INSTANCE is built the first time create touches this class, and JVM class initialisation runs
   * once, with no explicit locking.
   */
  private static final class InstanceHolder {
    private static final StreamingPlanViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new StreamingPlanViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
