/*
 * Registers AuthorProfileViewModel in two Dagger map multibindings under one lazy class key.
 * BindsModule maps the key to the view model, typed as ViewModel. KeyModule maps the same key to
 * the constant true.
 */
package ralroren.sytaro.ui.pages.authors.authorprofile;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class AuthorProfileViewModel_HiltModules   {
  /**
   * Private constructor: the outer class only holds the nested modules and is not meant to be
   * created.
   */
  private AuthorProfileViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule   {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(AuthorProfileViewModel.class)
    public abstract ViewModel binds(AuthorProfileViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule   {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(AuthorProfileViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
