/*
 * Wraps KeyModule.provide() as a Factory<Boolean>, and create() always hands out one shared
 * instance held in a nested class.
 */
package ralroren.sytaro.ui.pages.account.password;

import dagger.internal.Factory;

public final class PasswordViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PasswordViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PasswordViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder's static field is built on the holder's first use, through the JVM's lazy class
   * initialization, which also makes that single construction thread-safe.
   */
  private static final class InstanceHolder {
    private static final PasswordViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PasswordViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
