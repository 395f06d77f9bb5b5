/*
 * Registers ContractViewModel in two Dagger map multibindings keyed by its class: BindsModule maps
 * the instance as a ViewModel, and KeyModule places a constant true under the same key.
 */
package ralroren.sytaro.ui.pages.account.contract;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ContractViewModel_HiltModules {
  /**
   * The private constructor blocks instantiation; the class exists only to group the two modules.
   */
  private ContractViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ContractViewModel.class)
    public abstract ViewModel binds(ContractViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ContractViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
