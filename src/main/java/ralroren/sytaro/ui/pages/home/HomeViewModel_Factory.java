/*
 * Supplies HomeViewModel instances from three providers: an ISytaroRepository, an IWebRepository
 * and a GetNecessaryCurrenciesUseCase. Each get call takes one value from each provider in that
 * fixed order and hands them to newInstance, which only calls the constructor. create is a static
 * shortcut for the constructor and takes the same three providers.
 */
package ralroren.sytaro.ui.pages.home;

import dagger.internal.Factory;

import ralroren.sytaro.data.domain.GetNecessaryCurrenciesUseCase;
import ralroren.sytaro.data.repositories.ISytaroRepository;
import ralroren.sytaro.data.repositories.IWebRepository;

import javax.inject.Provider;

public final class HomeViewModel_Factory implements Factory<HomeViewModel> {
  private final Provider<ISytaroRepository> repoProvider;

  private final Provider<IWebRepository> webRepositoryProvider;

  private final Provider<GetNecessaryCurrenciesUseCase> getNecessaryCurrenciesUseCaseProvider;

  public HomeViewModel_Factory(Provider<ISytaroRepository> repoProvider,
      Provider<IWebRepository> webRepositoryProvider,
      Provider<GetNecessaryCurrenciesUseCase> getNecessaryCurrenciesUseCaseProvider) {
    this.repoProvider = repoProvider;
    this.webRepositoryProvider = webRepositoryProvider;
    this.getNecessaryCurrenciesUseCaseProvider = getNecessaryCurrenciesUseCaseProvider;
  }

  @Override
  public HomeViewModel get() {
    // The argument order here must match the HomeViewModel constructor parameters. The providers
    // are called left to right, so any side effects of obtaining the values happen in that order.
    return newInstance(repoProvider.get(), webRepositoryProvider.get(), getNecessaryCurrenciesUseCaseProvider.get());
  }

  public static HomeViewModel_Factory create(Provider<ISytaroRepository> repoProvider,
      Provider<IWebRepository> webRepositoryProvider,
      Provider<GetNecessaryCurrenciesUseCase> getNecessaryCurrenciesUseCaseProvider) {
    return new HomeViewModel_Factory(repoProvider, webRepositoryProvider, getNecessaryCurrenciesUseCaseProvider);
  }

  public static HomeViewModel newInstance(ISytaroRepository repo, IWebRepository webRepository,
      GetNecessaryCurrenciesUseCase getNecessaryCurrenciesUseCase) {
    return new HomeViewModel(repo, webRepository, getNecessaryCurrenciesUseCase);
  }
}
