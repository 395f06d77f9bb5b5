/*
 * Adds AuthorListViewModel to two Dagger map multibindings under the same lazy class key.
 * BindsModule maps the key to the view model itself, typed as ViewModel. KeyModule maps the same
 * key to the constant true.
 */
package ralroren.sytaro.ui.pages.authors.authorlist;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class AuthorListViewModel_HiltModules   {
  /**
   * Private constructor: the outer class only groups the nested modules and is never instantiated.
   */
  private AuthorListViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule   {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(AuthorListViewModel.class)
    public abstract ViewModel binds(AuthorListViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule   {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(AuthorListViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
