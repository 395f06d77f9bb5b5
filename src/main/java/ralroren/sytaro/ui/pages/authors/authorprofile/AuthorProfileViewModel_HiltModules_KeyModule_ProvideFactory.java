/*
 * Serves KeyModule's Boolean map value as a Dagger Factory. get() and the static provide() both
 * forward to KeyModule.provide(), which always returns true.
 */
package ralroren.sytaro.ui.pages.authors.authorprofile;

import dagger.internal.Factory;

public final class AuthorProfileViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AuthorProfileViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The factory has no state, so one instance is shared. InstanceHolder creates it when that
    // holder class is first loaded.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AuthorProfileViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final AuthorProfileViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AuthorProfileViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
