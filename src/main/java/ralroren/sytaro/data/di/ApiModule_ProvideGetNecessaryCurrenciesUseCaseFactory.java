/*
 * Supplies GetNecessaryCurrenciesUseCase through the module's no-argument method. Unlike the
 * Retrofit-based factories, this one holds only the module, and get() goes straight to the static
 * helper, which checks the result.
 */
package ralroren.sytaro.data.di;

import ralroren.sytaro.data.domain.GetNecessaryCurrenciesUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Hand-written in the shape of Dagger's output: supplies GetNecessaryCurrenciesUseCase from ApiModule.provideGetNecessaryCurrenciesUseCase.
 */
public final class ApiModule_ProvideGetNecessaryCurrenciesUseCaseFactory implements Factory<GetNecessaryCurrenciesUseCase> {
  private final ApiModule module;

  public ApiModule_ProvideGetNecessaryCurrenciesUseCaseFactory(ApiModule module) {
    this.module = module;
  }

  /**
   * Every call runs the module method again; this class keeps no instance of its own between
   * calls.
   */
  @Override
  public GetNecessaryCurrenciesUseCase get() {
    return provideGetNecessaryCurrenciesUseCase(module);
  }

  public static ApiModule_ProvideGetNecessaryCurrenciesUseCaseFactory create(ApiModule module) {
    return new ApiModule_ProvideGetNecessaryCurrenciesUseCaseFactory(module);
  }

  /**
   * checkNotNullFromProvides throws when the module returns null, so get() never hands back null.
   */
  public static GetNecessaryCurrenciesUseCase provideGetNecessaryCurrenciesUseCase(ApiModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideGetNecessaryCurrenciesUseCase());
  }
}
