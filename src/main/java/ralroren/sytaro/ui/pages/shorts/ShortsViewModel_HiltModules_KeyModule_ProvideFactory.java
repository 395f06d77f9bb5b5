/*
 * Supplies the constant true from ShortsViewModel_HiltModules.KeyModule and boxes it to a Boolean
 * in get().
 */
package ralroren.sytaro.ui.pages.shorts;

import dagger.internal.Factory;

public final class ShortsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  /**
   * Returns the same instance on every call; the instance is held in InstanceHolder.
   */
  public static ShortsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ShortsViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM creates INSTANCE when this holder class is first initialized, which happens on the
   * first create() call.
   */
  private static final class InstanceHolder {
    private static final ShortsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ShortsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
