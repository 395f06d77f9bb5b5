/*
 * Exposes KeyModule's constant true flag as a Dagger Factory. create() always returns one shared
 * instance, and both get() and provide() delegate to KeyModule.provide().
 */
package ralroren.sytaro.ui.pages.livebroadcast;

import dagger.internal.Factory;

public final class LiveBroadcastViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static LiveBroadcastViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return LiveBroadcastViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM initialises INSTANCE when InstanceHolder is first used, so the single factory is built
   * lazily and only once.
   */
  private static final class InstanceHolder {
    private static final LiveBroadcastViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LiveBroadcastViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
