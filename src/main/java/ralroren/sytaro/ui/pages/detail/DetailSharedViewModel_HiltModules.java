/*
 * Registers DetailSharedViewModel in two Dagger maps keyed by its class. BindsModule maps that key
 * to the view model typed as ViewModel, and KeyModule maps the same key to true. Private
 * constructors keep the holder and both modules from being instantiated.
 */
package ralroren.sytaro.ui.pages.detail;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class DetailSharedViewModel_HiltModules {
  private DetailSharedViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(DetailSharedViewModel.class)
    public abstract ViewModel binds(DetailSharedViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(DetailSharedViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
