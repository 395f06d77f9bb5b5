/*
 * Exposes the detail KeyModule's constant as a Factory<Boolean>. get() and provide() both return
 * KeyModule.provide(), which is always true. create() hands back a single shared instance from a
 * nested holder, created lazily and thread-safely when first accessed.
 */
package ralroren.sytaro.ui.pages.egazete.detail;

import dagger.internal.Factory;

public final class EGazeteDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static EGazeteDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return EGazeteDetailViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class defers building INSTANCE until create() is first called.
   */
  private static final class InstanceHolder {
    private static final EGazeteDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EGazeteDetailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
