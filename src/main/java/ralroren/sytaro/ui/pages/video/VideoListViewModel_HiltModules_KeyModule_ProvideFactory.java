/*
 * Adapts KeyModule.provide to Dagger's Factory<Boolean>. get() returns the constant boxed. create
 * always returns one shared instance kept in a nested holder class.
 */
package ralroren.sytaro.ui.pages.video;

import dagger.internal.Factory;

public final class VideoListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static VideoListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return VideoListViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    /**
     * Created once, when the holder class is first initialized. Java's class loading rules make
     * that creation thread-safe without locks.
     */
    private static final VideoListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new VideoListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
