/*
 * Exposes the KeyModule flag as a Factory of Boolean, boxing the true value on each get call and
 * sharing one stateless instance through create.
 */
package ralroren.sytaro.ui.pages.extra;

import dagger.internal.Factory;

public final class ExtraViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ExtraViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ExtraViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class is initialized on the first call to create, and the JVM runs that one-time
   * initialization thread-safely.
   */
  private static final class InstanceHolder {
    private static final ExtraViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ExtraViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
