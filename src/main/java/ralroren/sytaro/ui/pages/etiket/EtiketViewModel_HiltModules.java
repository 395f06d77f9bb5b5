/*
 * Registers EtiketViewModel in Dagger class-keyed map multibindings. BindsModule maps the class to
 * the view model, typed as ViewModel, and KeyModule maps the same class key to true.
 */
package ralroren.sytaro.ui.pages.etiket;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class EtiketViewModel_HiltModules {
  private EtiketViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(EtiketViewModel.class)
    public abstract ViewModel binds(EtiketViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(EtiketViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
