/*
 * Holds two Dagger modules that register ExtraViewModel under the same lazy class key in two maps.
 * One maps the key to the view model bound as ViewModel, and the other maps it to a true flag.
 */
package ralroren.sytaro.ui.pages.extra;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ExtraViewModel_HiltModules {
  private ExtraViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ExtraViewModel.class)
    public abstract ViewModel binds(ExtraViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ExtraViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
