/*
 * Exposes KeyModule.provide as a Factory of Boolean. get boxes the constant true, and create
 * always returns one shared instance held in a nested holder class.
 */
package ralroren.sytaro.ui.pages.settings.accountsetting;

import dagger.internal.Factory;

public final class AccountSettingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AccountSettingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AccountSettingViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM initializes this holder only when create first reads INSTANCE, which gives lazy,
   * thread-safe creation without explicit locking.
   */
  private static final class InstanceHolder {
    private static final AccountSettingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AccountSettingViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
