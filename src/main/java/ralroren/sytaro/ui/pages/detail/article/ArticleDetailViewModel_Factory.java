/*
 * Builds ArticleDetailViewModel instances for Dagger. get takes a repository from the stored
 * provider and hands it to newInstance, which calls the view model constructor, so each call
 * yields a new view model.
 */
package ralroren.sytaro.ui.pages.detail.article;

import dagger.internal.Factory;

import ralroren.sytaro.data.repositories.ISytaroRepository;

import javax.inject.Provider;

public final class ArticleDetailViewModel_Factory implements Factory<ArticleDetailViewModel> {
  private final Provider<ISytaroRepository> repoProvider;

  public ArticleDetailViewModel_Factory(Provider<ISytaroRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public ArticleDetailViewModel get() {
    // The provider is asked again on each get, so whether the repository is shared is decided by
    // that provider, not here.
    return newInstance(repoProvider.get());
  }

  public static ArticleDetailViewModel_Factory create(
      Provider<ISytaroRepository> repoProvider) {
    return new ArticleDetailViewModel_Factory(repoProvider);
  }

  public static ArticleDetailViewModel newInstance(ISytaroRepository repo) {
    return new ArticleDetailViewModel(repo);
  }
}
