/*
 * Wraps KeyModule.provide() as a Factory<Boolean>, so get() always returns a boxed true.
 */
package ralroren.sytaro.ui.pages.apps;

import dagger.internal.Factory;

public final class AppsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AppsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AppsViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Lazy holder: the single INSTANCE is built when create() first touches this class, and later
   * create() calls reuse it.
   */
  private static final class InstanceHolder {
    private static final AppsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AppsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
