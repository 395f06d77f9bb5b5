/*
 * Creates SplashViewModel instances from two repository providers that are stored until get is
 * called. get resolves both and hands them to newInstance, which calls the two-argument
 * constructor directly. create is a static shortcut for the constructor. newInstance lets a caller
 * build the view model from repositories it has already resolved.
 */
package ralroren.sytaro.ui.pages.splash;

import dagger.internal.Factory;

import ralroren.sytaro.data.repositories.ISytaroRepository;
import ralroren.sytaro.data.repositories.IWebRepository;

import javax.inject.Provider;

public final class SplashViewModel_Factory implements Factory<SplashViewModel> {
  private final Provider<ISytaroRepository> repoProvider;

  private final Provider<IWebRepository> repoEconomyProvider;

  public SplashViewModel_Factory(Provider<ISytaroRepository> repoProvider,
      Provider<IWebRepository> repoEconomyProvider) {
    this.repoProvider = repoProvider;
    this.repoEconomyProvider = repoEconomyProvider;
  }

  @Override
  public SplashViewModel get() {
    // Both repositories are resolved on every call, in constructor order: ISytaroRepository
    // first, then IWebRepository.
    return newInstance(repoProvider.get(), repoEconomyProvider.get());
  }

  public static SplashViewModel_Factory create(Provider<ISytaroRepository> repoProvider,
      Provider<IWebRepository> repoEconomyProvider) {
    return new SplashViewModel_Factory(repoProvider, repoEconomyProvider);
  }

  /**
   * The argument order must match the constructor: the ISytaroRepository comes first and the
   * IWebRepository second.
   */
  public static SplashViewModel newInstance(ISytaroRepository repo,
      IWebRepository repoEconomy) {
    return new SplashViewModel(repo, repoEconomy);
  }
}
