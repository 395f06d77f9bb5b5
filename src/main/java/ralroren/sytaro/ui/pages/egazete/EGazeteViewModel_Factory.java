/*
 * Builds EGazeteViewModel instances for Dagger from three repositories. The constructor and create
 * only keep the providers. Each get call pulls one repository from each provider and passes them
 * to newInstance, which calls the view model constructor.
 */
package ralroren.sytaro.ui.pages.egazete;

import dagger.internal.Factory;

import ralroren.sytaro.data.repositories.IEGazeteRepository;
import ralroren.sytaro.data.repositories.INewspaperRepository;
import ralroren.sytaro.data.repositories.IVoltranRepository;

import javax.inject.Provider;

public final class EGazeteViewModel_Factory implements Factory<EGazeteViewModel> {
  private final Provider<IEGazeteRepository> eGazeteRepoProvider;

  private final Provider<IVoltranRepository> voltranRepoProvider;

  private final Provider<INewspaperRepository> newspaperRepoProvider;

  public EGazeteViewModel_Factory(Provider<IEGazeteRepository> eGazeteRepoProvider,
      Provider<IVoltranRepository> voltranRepoProvider,
      Provider<INewspaperRepository> newspaperRepoProvider) {
    this.eGazeteRepoProvider = eGazeteRepoProvider;
    this.voltranRepoProvider = voltranRepoProvider;
    this.newspaperRepoProvider = newspaperRepoProvider;
  }

  @Override
  public EGazeteViewModel get() {
    // The providers are read in the order eGazete, voltran, newspaper, matching newInstance's
    // parameters, and a new view model is made on every call.
    return newInstance(eGazeteRepoProvider.get(), voltranRepoProvider.get(), newspaperRepoProvider.get());
  }

  public static EGazeteViewModel_Factory create(
      Provider<IEGazeteRepository> eGazeteRepoProvider,
      Provider<IVoltranRepository> voltranRepoProvider,
      Provider<INewspaperRepository> newspaperRepoProvider) {
    return new EGazeteViewModel_Factory(eGazeteRepoProvider, voltranRepoProvider, newspaperRepoProvider);
  }

  public static EGazeteViewModel newInstance(IEGazeteRepository eGazeteRepo,
      IVoltranRepository voltranRepo, INewspaperRepository newspaperRepo) {
    return new EGazeteViewModel(eGazeteRepo, voltranRepo, newspaperRepo);
  }
}
