/*
 * Supplies the true value that KeyModule contributes for EGazeteViewModel. create always returns
 * the single instance held in a nested class, and get boxes the result of the static provide.
 */
package ralroren.sytaro.ui.pages.egazete;

import dagger.internal.Factory;

public final class EGazeteViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static EGazeteViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return EGazeteViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final EGazeteViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EGazeteViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
