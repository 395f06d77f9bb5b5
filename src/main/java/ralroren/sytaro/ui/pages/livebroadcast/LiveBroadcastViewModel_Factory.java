/*
 * Creates a LiveBroadcastViewModel for Dagger from two repository providers. get() reads both
 * providers and forwards the results to the constructor through newInstance. create() and the
 * constructor only store the providers; no repository is fetched until get().
 */
package ralroren.sytaro.ui.pages.livebroadcast;

import dagger.internal.Factory;

import ralroren.sytaro.data.repositories.ISytaroRepository;
import ralroren.sytaro.data.repositories.IWebRepository;

import javax.inject.Provider;

/**
 * Builds a new LiveBroadcastViewModel on each get(), from the sytaro and web repositories.
 */
public final class LiveBroadcastViewModel_Factory implements Factory<LiveBroadcastViewModel> {
  /**
   * Supplies the first constructor argument; the field name is kept as declared, though it
   * provides an ISytaroRepository.
   */
  private final Provider<ISytaroRepository> cnnRepositoryProvider;

  private final Provider<IWebRepository> webRepositoryProvider;

  public LiveBroadcastViewModel_Factory(Provider<ISytaroRepository> cnnRepositoryProvider,
      Provider<IWebRepository> webRepositoryProvider) {
    this.cnnRepositoryProvider = cnnRepositoryProvider;
    this.webRepositoryProvider = webRepositoryProvider;
  }

  @Override
  public LiveBroadcastViewModel get() {
    // Both providers are queried at call time; whether they return shared repositories depends on
    // their Dagger bindings, not on this factory.
    return newInstance(cnnRepositoryProvider.get(), webRepositoryProvider.get());
  }

  public static LiveBroadcastViewModel_Factory create(
      Provider<ISytaroRepository> cnnRepositoryProvider,
      Provider<IWebRepository> webRepositoryProvider) {
    return new LiveBroadcastViewModel_Factory(cnnRepositoryProvider, webRepositoryProvider);
  }

  /**
   * Argument order matches the LiveBroadcastViewModel constructor: sytaro repository first, web
   * repository second.
   */
  public static LiveBroadcastViewModel newInstance(ISytaroRepository cnnRepository,
      IWebRepository webRepository) {
    return new LiveBroadcastViewModel(cnnRepository, webRepository);
  }
}
