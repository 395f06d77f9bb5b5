/*
 * Registers BreakingNewsViewModel in two Dagger maps keyed by its class. BindsModule maps that key
 * to the view model itself as a ViewModel, and KeyModule maps the same key to true. The outer
 * class only groups the two, and its private constructor blocks instantiation.
 */
package ralroren.sytaro.ui.pages.breakingnews;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class BreakingNewsViewModel_HiltModules {
  private BreakingNewsViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(BreakingNewsViewModel.class)
    public abstract ViewModel binds(BreakingNewsViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(BreakingNewsViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
