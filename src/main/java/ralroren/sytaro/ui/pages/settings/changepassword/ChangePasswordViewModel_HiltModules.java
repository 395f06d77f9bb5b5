/*
 * Adds ChangePasswordViewModel to two maps keyed by class. KeyModule adds a constant true under
 * the class, and BindsModule adds the view model itself, typed as the androidx ViewModel.
 */
package ralroren.sytaro.ui.pages.settings.changepassword;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ChangePasswordViewModel_HiltModules {
  /**
   * The private constructor stops this holder from being instantiated.
   */
  private ChangePasswordViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ChangePasswordViewModel.class)
    public static boolean provide() {
      // The value is always true, so the class key alone distinguishes the entry.
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ChangePasswordViewModel.class)
    public abstract ViewModel binds(ChangePasswordViewModel vm);
  }
}
