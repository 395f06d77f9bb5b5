/*
 * Serves KeyModule's map value as a Dagger Factory of Boolean. get() and the static provide() both
 * delegate to KeyModule.provide(), which returns true.
 */
package ralroren.sytaro.ui.pages.authors.authorlist;

import dagger.internal.Factory;

public final class AuthorListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AuthorListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns one shared factory, because the factory holds no state. InstanceHolder creates that
    // instance when the holder class is first loaded.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AuthorListViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final AuthorListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AuthorListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
