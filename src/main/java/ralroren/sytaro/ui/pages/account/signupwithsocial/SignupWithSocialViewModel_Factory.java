/*
 * Creates SignupWithSocialViewModel objects whose only constructor argument is an
 * IVoltranRepository. get() reads the repository provider and delegates to newInstance, so each
 * call builds a new view model. Whether those view models share one repository depends on what the
 * provider returns.
 */
package ralroren.sytaro.ui.pages.account.signupwithsocial;

import dagger.internal.Factory;

import ralroren.sytaro.data.repositories.IVoltranRepository;

import javax.inject.Provider;

public final class SignupWithSocialViewModel_Factory implements Factory<SignupWithSocialViewModel> {
  private final Provider<IVoltranRepository> voltranRepositoryProvider;

  public SignupWithSocialViewModel_Factory(
      Provider<IVoltranRepository> voltranRepositoryProvider) {
    this.voltranRepositoryProvider = voltranRepositoryProvider;
  }

  @Override
  public SignupWithSocialViewModel get() {
    return newInstance(voltranRepositoryProvider.get());
  }

  public static SignupWithSocialViewModel_Factory create(
      Provider<IVoltranRepository> voltranRepositoryProvider) {
    return new SignupWithSocialViewModel_Factory(voltranRepositoryProvider);
  }

  /**
   * Builds the view model directly from a repository, with no provider involved.
   */
  public static SignupWithSocialViewModel newInstance(IVoltranRepository voltranRepository) {
    return new SignupWithSocialViewModel(voltranRepository);
  }
}
