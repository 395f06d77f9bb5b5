/*
 * Registers VideoListViewModel in Hilt's view model maps under a lazy class key. BindsModule
 * contributes the instance as a ViewModel entry. KeyModule contributes a boolean entry under that
 * same key.
 */
package ralroren.sytaro.ui.pages.video;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class VideoListViewModel_HiltModules {
  private VideoListViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(VideoListViewModel.class)
    public abstract ViewModel binds(VideoListViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(VideoListViewModel.class)
    public static boolean provide() {
      // Returns a constant; what distinguishes this map entry is the class key it is stored under.
      return true;
    }
  }
}
