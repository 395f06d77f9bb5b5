/*
 * Provides MainViewModel objects to Dagger. Calling get() fetches the sytaro and newspaper
 * repositories and passes them to the MainViewModel constructor through newInstance. The
 * constructor and create() only keep the providers, so no repository is requested until get()
 * runs.
 */
package ralroren.sytaro.ui.pages.mainactivity;

import dagger.internal.Factory;

import ralroren.sytaro.data.repositories.ISytaroRepository;
import ralroren.sytaro.data.repositories.INewspaperRepository;

import javax.inject.Provider;

/**
 * Builds a new MainViewModel on each get(), from the sytaro repository and the newspaper
 * repository.
 */
public final class MainViewModel_Factory implements Factory<MainViewModel> {
  /**
   * Supplies the constructor's first argument, the ISytaroRepository.
   */
  private final Provider<ISytaroRepository> repoProvider;

  private final Provider<INewspaperRepository> newspaperRepoProvider;

  public MainViewModel_Factory(Provider<ISytaroRepository> repoProvider,
      Provider<INewspaperRepository> newspaperRepoProvider) {
    this.repoProvider = repoProvider;
    this.newspaperRepoProvider = newspaperRepoProvider;
  }

  @Override
  public MainViewModel get() {
    // Repositories are looked up on every call; their Dagger bindings decide whether they are
    // shared instances.
    return newInstance(repoProvider.get(), newspaperRepoProvider.get());
  }

  public static MainViewModel_Factory create(Provider<ISytaroRepository> repoProvider,
      Provider<INewspaperRepository> newspaperRepoProvider) {
    return new MainViewModel_Factory(repoProvider, newspaperRepoProvider);
  }

  /**
   * Keeps the constructor's positional order: sytaro repository, then newspaper repository.
   */
  public static MainViewModel newInstance(ISytaroRepository repo,
      INewspaperRepository newspaperRepo) {
    return new MainViewModel(repo, newspaperRepo);
  }
}
