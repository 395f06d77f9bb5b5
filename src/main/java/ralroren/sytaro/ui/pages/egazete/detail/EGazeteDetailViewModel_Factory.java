/*
 * Creates EGazeteDetailViewModel from a single newspaper repository provider. Each get() call
 * fetches one repository and passes it through newInstance. create() only wraps the provider, so
 * no repository is requested until get() runs.
 */
package ralroren.sytaro.ui.pages.egazete.detail;

import dagger.internal.Factory;

import ralroren.sytaro.data.repositories.INewspaperRepository;

import javax.inject.Provider;

public final class EGazeteDetailViewModel_Factory implements Factory<EGazeteDetailViewModel> {
  private final Provider<INewspaperRepository> newspaperRepoProvider;

  public EGazeteDetailViewModel_Factory(Provider<INewspaperRepository> newspaperRepoProvider) {
    this.newspaperRepoProvider = newspaperRepoProvider;
  }

  @Override
  public EGazeteDetailViewModel get() {
    return newInstance(newspaperRepoProvider.get());
  }

  public static EGazeteDetailViewModel_Factory create(
      Provider<INewspaperRepository> newspaperRepoProvider) {
    return new EGazeteDetailViewModel_Factory(newspaperRepoProvider);
  }

  /**
   * Builds the view model directly from a repository the caller supplies, without going through
   * any provider.
   */
  public static EGazeteDetailViewModel newInstance(INewspaperRepository newspaperRepo) {
    return new EGazeteDetailViewModel(newspaperRepo);
  }
}
