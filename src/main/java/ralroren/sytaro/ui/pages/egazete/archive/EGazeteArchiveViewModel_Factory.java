/*
 * Creates EGazeteArchiveViewModel instances from three repository providers: eGazete, Voltran and
 * newspaper. Each get() call takes one value from each provider and passes them to the constructor
 * through newInstance. Whether view models share repositories therefore depends on how those
 * providers are scoped. create() only stores the providers, and newInstance builds a view model
 * from repositories the caller supplies.
 */
package ralroren.sytaro.ui.pages.egazete.archive;

import dagger.internal.Factory;

import ralroren.sytaro.data.repositories.IEGazeteRepository;
import ralroren.sytaro.data.repositories.INewspaperRepository;
import ralroren.sytaro.data.repositories.IVoltranRepository;

import javax.inject.Provider;

public final class EGazeteArchiveViewModel_Factory implements Factory<EGazeteArchiveViewModel> {
  /**
   * Supplies the e-gazete repository, read once per get() call.
   */
  private final Provider<IEGazeteRepository> eGazeteRepoProvider;

  private final Provider<IVoltranRepository> voltranRepoProvider;

  private final Provider<INewspaperRepository> newspaperRepoProvider;

  public EGazeteArchiveViewModel_Factory(Provider<IEGazeteRepository> eGazeteRepoProvider,
      Provider<IVoltranRepository> voltranRepoProvider,
      Provider<INewspaperRepository> newspaperRepoProvider) {
    this.eGazeteRepoProvider = eGazeteRepoProvider;
    this.voltranRepoProvider = voltranRepoProvider;
    this.newspaperRepoProvider = newspaperRepoProvider;
  }

  @Override
  public EGazeteArchiveViewModel get() {
    // The arguments follow constructor order: eGazete, Voltran, newspaper. The three interfaces
    // are distinct types, so putting them in the wrong order fails to compile instead of mixing
    // them up.
    return newInstance(eGazeteRepoProvider.get(), voltranRepoProvider.get(), newspaperRepoProvider.get());
  }

  public static EGazeteArchiveViewModel_Factory create(
      Provider<IEGazeteRepository> eGazeteRepoProvider,
      Provider<IVoltranRepository> voltranRepoProvider,
      Provider<INewspaperRepository> newspaperRepoProvider) {
    return new EGazeteArchiveViewModel_Factory(eGazeteRepoProvider, voltranRepoProvider, newspaperRepoProvider);
  }

  public static EGazeteArchiveViewModel newInstance(IEGazeteRepository eGazeteRepo,
      IVoltranRepository voltranRepo, INewspaperRepository newspaperRepo) {
    return new EGazeteArchiveViewModel(eGazeteRepo, voltranRepo, newspaperRepo);
  }
}
