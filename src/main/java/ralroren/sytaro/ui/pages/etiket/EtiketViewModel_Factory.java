/*
 * Creates EtiketViewModel instances by taking one ISytaroRepository from the provider on each
 * get() call and passing it to the constructor through newInstance.
 */
package ralroren.sytaro.ui.pages.etiket;

import dagger.internal.Factory;

import ralroren.sytaro.data.repositories.ISytaroRepository;

import javax.inject.Provider;

public final class EtiketViewModel_Factory implements Factory<EtiketViewModel> {
  private final Provider<ISytaroRepository> repoProvider;

  public EtiketViewModel_Factory(Provider<ISytaroRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public EtiketViewModel get() {
    return newInstance(repoProvider.get());
  }

  public static EtiketViewModel_Factory create(Provider<ISytaroRepository> repoProvider) {
    return new EtiketViewModel_Factory(repoProvider);
  }

  /**
   * Takes the repository as an interface, so any bound ISytaroRepository implementation can be
   * passed.
   */
  public static EtiketViewModel newInstance(ISytaroRepository repo) {
    return new EtiketViewModel(repo);
  }
}
