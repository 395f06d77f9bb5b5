/*
 * Registers EGazeteViewModel with Dagger's view model maps. BindsModule adds the view model to a
 * map of ViewModel under a lazy class key. KeyModule adds true under the same key to a map of
 * booleans, so the view model appears in both maps.
 */
package ralroren.sytaro.ui.pages.egazete;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class EGazeteViewModel_HiltModules {
  private EGazeteViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(EGazeteViewModel.class)
    public abstract ViewModel binds(EGazeteViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(EGazeteViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
