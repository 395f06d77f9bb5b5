/*
 * Builds AuthorProfileViewModel instances for Dagger. get() fetches an ISytaroRepository from the
 * stored provider each time and passes it to the constructor through newInstance. create wraps a
 * repository provider into a new factory.
 */
package ralroren.sytaro.ui.pages.authors.authorprofile;

import dagger.internal.Factory;

import ralroren.sytaro.data.repositories.ISytaroRepository;

import javax.inject.Provider;

public final class AuthorProfileViewModel_Factory implements Factory<AuthorProfileViewModel> {
  private final Provider<ISytaroRepository> repoProvider;

  public AuthorProfileViewModel_Factory(Provider<ISytaroRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public AuthorProfileViewModel get() {
    // Nothing is cached here, so every call yields a separate view model.
    return newInstance(repoProvider.get());
  }

  public static AuthorProfileViewModel_Factory create(Provider<ISytaroRepository> repoProvider) {
    return new AuthorProfileViewModel_Factory(repoProvider);
  }

  public static AuthorProfileViewModel newInstance(ISytaroRepository repo) {
    return new AuthorProfileViewModel(repo);
  }
}
