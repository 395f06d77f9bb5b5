/*
 * Exposes KeyModule's constant as a Factory<Boolean>. Both get() and provide() route to
 * KeyModule.provide() and always yield true. create() returns one shared instance kept in a nested
 * holder class, which the JVM initializes lazily and thread-safely on first access.
 */
package ralroren.sytaro.ui.pages.egazete.archive;

import dagger.internal.Factory;

public final class EGazeteArchiveViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static EGazeteArchiveViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return EGazeteArchiveViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class is loaded only when create() first touches INSTANCE.
   */
  private static final class InstanceHolder {
    private static final EGazeteArchiveViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EGazeteArchiveViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
