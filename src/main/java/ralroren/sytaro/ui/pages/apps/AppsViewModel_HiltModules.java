/*
 * Contributes AppsViewModel to two maps keyed by its class. BindsModule binds it as a ViewModel
 * through an abstract method with no body, and KeyModule adds the Boolean true under the same
 * AppsViewModel key, so both entries share one key.
 */
package ralroren.sytaro.ui.pages.apps;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class AppsViewModel_HiltModules {
  private AppsViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(AppsViewModel.class)
    public abstract ViewModel binds(AppsViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(AppsViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
