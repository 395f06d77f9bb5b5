/*
 * Creates AuthorListViewModel instances for Dagger. get() asks the stored provider for an
 * ISytaroRepository on every call and passes it to the constructor through newInstance. create
 * wraps a provider into a new factory.
 */
package ralroren.sytaro.ui.pages.authors.authorlist;

import dagger.internal.Factory;

import ralroren.sytaro.data.repositories.ISytaroRepository;

import javax.inject.Provider;

public final class AuthorListViewModel_Factory implements Factory<AuthorListViewModel> {
  private final Provider<ISytaroRepository> repoProvider;

  public AuthorListViewModel_Factory(Provider<ISytaroRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public AuthorListViewModel get() {
    // A new view model is built on each call, and none is kept here.
    return newInstance(repoProvider.get());
  }

  public static AuthorListViewModel_Factory create(Provider<ISytaroRepository> repoProvider) {
    return new AuthorListViewModel_Factory(repoProvider);
  }

  public static AuthorListViewModel newInstance(ISytaroRepository repo) {
    return new AuthorListViewModel(repo);
  }
}
