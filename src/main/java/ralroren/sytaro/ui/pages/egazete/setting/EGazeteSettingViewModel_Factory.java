/*
 * Creates EGazeteSettingViewModel instances for Dagger. get() pulls an IEGazeteRepository, an
 * IVoltranRepository and an INewspaperRepository from their providers and passes them, in that
 * order, to newInstance, which calls the constructor. create() only wraps the three providers in a
 * new factory. Unlike the fragment factories, no member injection follows construction.
 */
package ralroren.sytaro.ui.pages.egazete.setting;

import dagger.internal.Factory;

import ralroren.sytaro.data.repositories.IEGazeteRepository;
import ralroren.sytaro.data.repositories.INewspaperRepository;
import ralroren.sytaro.data.repositories.IVoltranRepository;

import javax.inject.Provider;

public final class EGazeteSettingViewModel_Factory implements Factory<EGazeteSettingViewModel> {
  private final Provider<IEGazeteRepository> eGazeteRepoProvider;

  private final Provider<IVoltranRepository> voltranRepoProvider;

  private final Provider<INewspaperRepository> newspaperRepoProvider;

  public EGazeteSettingViewModel_Factory(Provider<IEGazeteRepository> eGazeteRepoProvider,
      Provider<IVoltranRepository> voltranRepoProvider,
      Provider<INewspaperRepository> newspaperRepoProvider) {
    this.eGazeteRepoProvider = eGazeteRepoProvider;
    this.voltranRepoProvider = voltranRepoProvider;
    this.newspaperRepoProvider = newspaperRepoProvider;
  }

  @Override
  public EGazeteSettingViewModel get() {
    // The providers are queried on every get(), so whether view models share repositories depends
    // on how those providers are scoped.
    return newInstance(eGazeteRepoProvider.get(), voltranRepoProvider.get(), newspaperRepoProvider.get());
  }

  public static EGazeteSettingViewModel_Factory create(
      Provider<IEGazeteRepository> eGazeteRepoProvider,
      Provider<IVoltranRepository> voltranRepoProvider,
      Provider<INewspaperRepository> newspaperRepoProvider) {
    return new EGazeteSettingViewModel_Factory(eGazeteRepoProvider, voltranRepoProvider, newspaperRepoProvider);
  }

  /**
   * The argument order must match the constructor: eGazeteRepo, then voltranRepo, then
   * newspaperRepo. The parameters are interface types, so any implementation bound in the graph
   * fits.
   */
  public static EGazeteSettingViewModel newInstance(IEGazeteRepository eGazeteRepo,
      IVoltranRepository voltranRepo, INewspaperRepository newspaperRepo) {
    return new EGazeteSettingViewModel(eGazeteRepo, voltranRepo, newspaperRepo);
  }
}
