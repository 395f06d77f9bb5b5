/*
 * Supplies the constant contributed by KeyModule as a Factory<Boolean>. get() boxes the result of
 * provide(), which delegates to KeyModule.provide() and so is always true.
 */
package ralroren.sytaro.ui.pages.account.signupwithsocial;

import dagger.internal.Factory;

public final class SignupWithSocialViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SignupWithSocialViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SignupWithSocialViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class is initialized on the first create() call, so the single INSTANCE is built
   * lazily and every create() returns that same object.
   */
  private static final class InstanceHolder {
    private static final SignupWithSocialViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SignupWithSocialViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
