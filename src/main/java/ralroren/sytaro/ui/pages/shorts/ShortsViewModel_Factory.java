package ralroren.sytaro.ui.pages.shorts;

import dagger.internal.Factory;

import ralroren.sytaro.data.repositories.ISytaroRepository;

import javax.inject.Provider;

/**
 * Returns a new ShortsViewModel on every get(). Sharing of the repository depends only on how
 * ISytaroRepository is bound.
 */
public final class ShortsViewModel_Factory implements Factory<ShortsViewModel> {
  private final Provider<ISytaroRepository> repoProvider;

  public ShortsViewModel_Factory(Provider<ISytaroRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public ShortsViewModel get() {
    return newInstance(repoProvider.get());
  }

  public static ShortsViewModel_Factory create(Provider<ISytaroRepository> repoProvider) {
    return new ShortsViewModel_Factory(repoProvider);
  }

  public static ShortsViewModel newInstance(ISytaroRepository repo) {
    return new ShortsViewModel(repo);
  }
}
