/*
 * Holds a repository provider and resolves it only when get runs, returning a new
 * TvProgramsViewModel on each call through newInstance. The static create and newInstance methods
 * bypass the factory instance or the provider.
 */
package ralroren.sytaro.ui.pages.tv_programs;

import dagger.internal.Factory;

import ralroren.sytaro.data.repositories.ISytaroRepository;

import javax.inject.Provider;

/**
 * Creates a TvProgramsViewModel from its one ISytaroRepository dependency.
 */
public final class TvProgramsViewModel_Factory implements Factory<TvProgramsViewModel> {
  private final Provider<ISytaroRepository> repositoryProvider;

  public TvProgramsViewModel_Factory(Provider<ISytaroRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public TvProgramsViewModel get() {
    // The provider is asked on every call, so sharing of the repository depends on its scope.
    return newInstance(repositoryProvider.get());
  }

  public static TvProgramsViewModel_Factory create(
      Provider<ISytaroRepository> repositoryProvider) {
    return new TvProgramsViewModel_Factory(repositoryProvider);
  }

  public static TvProgramsViewModel newInstance(ISytaroRepository repository) {
    return new TvProgramsViewModel(repository);
  }
}
