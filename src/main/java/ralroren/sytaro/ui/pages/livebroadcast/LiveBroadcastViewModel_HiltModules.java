/*
 * Registers LiveBroadcastViewModel with Hilt through two Dagger map multibindings keyed by the
 * class. BindsModule adds the view model itself as a ViewModel map entry. KeyModule adds a true
 * flag under the same key. Both module constructors are private, so neither module is ever
 * instantiated.
 */
package ralroren.sytaro.ui.pages.livebroadcast;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class LiveBroadcastViewModel_HiltModules {
  private LiveBroadcastViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The abstract method only binds LiveBroadcastViewModel as ViewModel under its class key;
     * Dagger supplies the body.
     */
    @Binds
    @IntoMap
    @LazyClassKey(LiveBroadcastViewModel.class)
    public abstract ViewModel binds(LiveBroadcastViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(LiveBroadcastViewModel.class)
    public static boolean provide() {
      // The value carries no information; what matters is that the class key appears in the map.
      return true;
    }
  }
}
