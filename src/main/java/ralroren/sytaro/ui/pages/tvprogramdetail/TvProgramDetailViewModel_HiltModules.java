/*
 * Registers TvProgramDetailViewModel in Hilt's view model maps, keyed lazily by its class.
 * BindsModule adds the instance as a ViewModel map entry. KeyModule adds a boolean entry under the
 * same class key.
 */
package ralroren.sytaro.ui.pages.tvprogramdetail;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class TvProgramDetailViewModel_HiltModules {
  private TvProgramDetailViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(TvProgramDetailViewModel.class)
    public abstract ViewModel binds(TvProgramDetailViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(TvProgramDetailViewModel.class)
    public static boolean provide() {
      // The value is a constant; the class key it is stored under is what sets this entry apart
      // from the others.
      return true;
    }
  }
}
