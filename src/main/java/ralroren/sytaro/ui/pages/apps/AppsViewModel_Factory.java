/*
 * Builds AppsViewModel objects from an ISytaroRepository. The repository provider is kept from
 * construction, and create() and the constructor are interchangeable ways to obtain the factory.
 */
package ralroren.sytaro.ui.pages.apps;

import dagger.internal.Factory;

import ralroren.sytaro.data.repositories.ISytaroRepository;

import javax.inject.Provider;

/**
 * Creates a new AppsViewModel per get() with the ISytaroRepository from the provider.
 */
public final class AppsViewModel_Factory implements Factory<AppsViewModel> {
  private final Provider<ISytaroRepository> cnnRepositoryProvider;

  public AppsViewModel_Factory(Provider<ISytaroRepository> cnnRepositoryProvider) {
    this.cnnRepositoryProvider = cnnRepositoryProvider;
  }

  @Override
  public AppsViewModel get() {
    return newInstance(cnnRepositoryProvider.get());
  }

  public static AppsViewModel_Factory create(Provider<ISytaroRepository> cnnRepositoryProvider) {
    return new AppsViewModel_Factory(cnnRepositoryProvider);
  }

  /**
   * Builds the view model straight from a repository with no provider; get() calls this after
   * reading cnnRepositoryProvider.
   */
  public static AppsViewModel newInstance(ISytaroRepository cnnRepository) {
    return new AppsViewModel(cnnRepository);
  }
}
