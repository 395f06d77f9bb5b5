/*
 * Supplies TvProgramDetailViewModel instances to Dagger. get() asks the stored provider for an
 * ISytaroRepository and passes it to newInstance, which calls the view model's one-argument
 * constructor.
 */
package ralroren.sytaro.ui.pages.tvprogramdetail;

import dagger.internal.Factory;

import ralroren.sytaro.data.repositories.ISytaroRepository;

import javax.inject.Provider;

public final class TvProgramDetailViewModel_Factory implements Factory<TvProgramDetailViewModel> {
  private final Provider<ISytaroRepository> repoProvider;

  public TvProgramDetailViewModel_Factory(Provider<ISytaroRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public TvProgramDetailViewModel get() {
    // The repository is fetched on each call, not once when the factory is built, so the provider
    // decides whether view models share one repository.
    return newInstance(repoProvider.get());
  }

  public static TvProgramDetailViewModel_Factory create(
      Provider<ISytaroRepository> repoProvider) {
    return new TvProgramDetailViewModel_Factory(repoProvider);
  }

  public static TvProgramDetailViewModel newInstance(ISytaroRepository repo) {
    return new TvProgramDetailViewModel(repo);
  }
}
