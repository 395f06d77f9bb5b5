/*
 * Registers EGazeteArchiveViewModel in two map multibindings keyed by its class. BindsModule maps
 * the key to the view model instance. KeyModule maps the same key to the constant true, so the
 * class shows up as a key even where no instance is requested.
 */
package ralroren.sytaro.ui.pages.egazete.archive;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class EGazeteArchiveViewModel_HiltModules {
  private EGazeteArchiveViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(EGazeteArchiveViewModel.class)
    public abstract ViewModel binds(EGazeteArchiveViewModel viewModel);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(EGazeteArchiveViewModel.class)
    public static boolean provide() {
      // Constant value: only the key carries information here.
      return true;
    }
  }
}
