/*
 * Puts PasswordViewModel into two map multibindings under its lazy class key: BindsModule binds
 * the view model itself as a ViewModel, and KeyModule stores a boolean under the same key.
 */
package ralroren.sytaro.ui.pages.account.password;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class PasswordViewModel_HiltModules {
  private PasswordViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(PasswordViewModel.class)
    public abstract ViewModel binds(PasswordViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(PasswordViewModel.class)
    public static boolean provide() {
      // Returns a constant true, leaving the class key as the only thing that sets one entry apart
      // from another.
      return true;
    }
  }
}
