/*
 * Registers ShortsViewModel in two maps keyed lazily by its class. One map holds the ViewModel
 * from its binding, and the other holds the constant true.
 */
package ralroren.sytaro.ui.pages.shorts;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ShortsViewModel_HiltModules {
  private ShortsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ShortsViewModel.class)
    public abstract ViewModel binds(ShortsViewModel vm);
  }

  /**
   * ShortsViewModel_HiltModules_KeyModule_ProvideFactory reads this method, so changing the value
   * returned here changes what that factory supplies.
   */
  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ShortsViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
