/*
 * Places StreamingPlanViewModel in two class-keyed map multibindings, with the key resolved
 * lazily. KeyModule contributes a true entry, and BindsModule binds the same key to the injected
 * view model as a ViewModel.
 */
package ralroren.sytaro.ui.pages.streamingplan;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class StreamingPlanViewModel_HiltModules {
  private StreamingPlanViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(StreamingPlanViewModel.class)
    public static boolean provide() {
      // This entry only records that the key is present; the constant value itself carries nothing
      // more.
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(StreamingPlanViewModel.class)
    public abstract ViewModel binds(StreamingPlanViewModel viewModel);
  }
}
