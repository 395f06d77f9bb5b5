/*
 * Registers SplashViewModel in two map multibindings, both keyed lazily by its class. KeyModule
 * puts a true entry under that key, and BindsModule maps the same key to the injected instance
 * typed as ViewModel.
 */
package ralroren.sytaro.ui.pages.splash;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class SplashViewModel_HiltModules {
  private SplashViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(SplashViewModel.class)
    public static boolean provide() {
      // The value is a fixed marker; only the key under which it sits varies from one view model
      // to another.
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(SplashViewModel.class)
    public abstract ViewModel binds(SplashViewModel viewModel);
  }
}
