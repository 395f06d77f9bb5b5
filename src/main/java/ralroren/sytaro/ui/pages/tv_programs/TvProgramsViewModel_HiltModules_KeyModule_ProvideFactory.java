/*
 * Exposes the TvProgramsViewModel key marker as a Factory of Boolean. get boxes provide's result,
 * provide forwards to the KeyModule method, and create returns a single shared instance from a
 * nested holder class.
 */
package ralroren.sytaro.ui.pages.tv_programs;

import dagger.internal.Factory;

public final class TvProgramsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static TvProgramsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return TvProgramsViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder is initialised once, on the first create call, through JVM class initialisation and
   * without explicit locking.
   */
  private static final class InstanceHolder {
    private static final TvProgramsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TvProgramsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
