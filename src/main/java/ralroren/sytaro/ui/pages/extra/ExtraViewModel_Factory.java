/*
 * Supplies ExtraViewModel instances: each get call takes one ISytaroRepository from the provider
 * and passes it through newInstance to the view model constructor.
 */
package ralroren.sytaro.ui.pages.extra;

import dagger.internal.Factory;

import ralroren.sytaro.data.repositories.ISytaroRepository;

import javax.inject.Provider;

public final class ExtraViewModel_Factory implements Factory<ExtraViewModel> {
  private final Provider<ISytaroRepository> repoProvider;

  public ExtraViewModel_Factory(Provider<ISytaroRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public ExtraViewModel get() {
    // Whether repeated calls share one repository depends on how the provider is scoped, not on
    // this factory.
    return newInstance(repoProvider.get());
  }

  public static ExtraViewModel_Factory create(Provider<ISytaroRepository> repoProvider) {
    return new ExtraViewModel_Factory(repoProvider);
  }

  public static ExtraViewModel newInstance(ISytaroRepository repo) {
    return new ExtraViewModel(repo);
  }
}
