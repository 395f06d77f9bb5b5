/*
 * Adapts KeyModule.provide to Dagger's Factory<Boolean>. get() returns the constant boxed as a
 * Boolean. create always hands back one shared instance kept in a nested holder class.
 */
package ralroren.sytaro.ui.pages.tvprogramdetail;

import dagger.internal.Factory;

public final class TvProgramDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static TvProgramDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return TvProgramDetailViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    /**
     * The holder class is initialized only on first use of INSTANCE. Java's class initialization
     * makes that single creation thread-safe without explicit locking.
     */
    private static final TvProgramDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TvProgramDetailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
