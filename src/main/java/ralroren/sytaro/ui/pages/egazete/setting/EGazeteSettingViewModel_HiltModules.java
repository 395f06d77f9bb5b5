/*
 * Registers EGazeteSettingViewModel in Dagger map multibindings keyed by its class. BindsModule
 * maps the class to the view model, typed as ViewModel. KeyModule puts the constant true under the
 * same key. The private constructors stop the holder classes from being instantiated.
 */
package ralroren.sytaro.ui.pages.egazete.setting;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class EGazeteSettingViewModel_HiltModules {
  private EGazeteSettingViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(EGazeteSettingViewModel.class)
    public abstract ViewModel binds(EGazeteSettingViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(EGazeteSettingViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
