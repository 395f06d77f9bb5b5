/*
 * Puts TvProgramsViewModel into two map multibindings keyed lazily by its class. KeyModule adds a
 * true entry, and BindsModule links the same key to the injected instance typed as ViewModel.
 */
package ralroren.sytaro.ui.pages.tv_programs;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class TvProgramsViewModel_HiltModules {
  private TvProgramsViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(TvProgramsViewModel.class)
    public static boolean provide() {
      // Only the presence of this class key matters; the constant value adds no further
      // information.
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(TvProgramsViewModel.class)
    public abstract ViewModel binds(TvProgramsViewModel viewModel);
  }
}
