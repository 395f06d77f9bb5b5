/*
 * Adds ChangeEmailViewModel to two maps keyed by class. KeyModule puts a true entry under the
 * class, and BindsModule puts the view model itself there, typed as the androidx ViewModel.
 */
package ralroren.sytaro.ui.pages.settings.changeemail;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ChangeEmailViewModel_HiltModules {
  /**
   * The private constructor stops this holder from being instantiated.
   */
  private ChangeEmailViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ChangeEmailViewModel.class)
    public static boolean provide() {
      // The value is always the constant true, so only the class key sets this entry apart.
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ChangeEmailViewModel.class)
    public abstract ViewModel binds(ChangeEmailViewModel vm);
  }
}
