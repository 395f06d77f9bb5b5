/*
 * Registers EGazeteDetailViewModel in two map multibindings keyed by its class. BindsModule maps
 * the key to the view model instance. KeyModule maps the same key to the constant true, which
 * lists the class as a key without building anything.
 */
package ralroren.sytaro.ui.pages.egazete.detail;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class EGazeteDetailViewModel_HiltModules {
  private EGazeteDetailViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(EGazeteDetailViewModel.class)
    public abstract ViewModel binds(EGazeteDetailViewModel viewModel);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(EGazeteDetailViewModel.class)
    public static boolean provide() {
      // Constant value: the entry's presence under the class key is what matters.
      return true;
    }
  }
}
