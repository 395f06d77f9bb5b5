/*
 * Puts MainViewModel into Hilt's view model maps, keyed by the class. BindsModule maps the view
 * model as a ViewModel, while KeyModule maps the same key to true. The private constructors mean
 * these modules are used only through their static and abstract bindings.
 */
package ralroren.sytaro.ui.pages.mainactivity;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class MainViewModel_HiltModules {
  private MainViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(MainViewModel.class)
    public abstract ViewModel binds(MainViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(MainViewModel.class)
    public static boolean provide() {
      // Only the key's presence matters; the true value is a placeholder in the map.
      return true;
    }
  }
}
