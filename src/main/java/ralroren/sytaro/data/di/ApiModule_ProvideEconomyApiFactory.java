/*
 * Supplies an IWebApi made from a Retrofit instance: get() fetches Retrofit from its provider,
 * then the static helper calls the module method and checks that its result is not null.
 */
package ralroren.sytaro.data.di;

import ralroren.sytaro.data.apis.IWebApi;
import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Hand-written in the shape of Dagger's output: supplies IWebApi from ApiModule.provideEconomyApi.
 */
public final class ApiModule_ProvideEconomyApiFactory implements Factory<IWebApi> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideEconomyApiFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * No instance is held between calls; each call reads the provider and runs the module method
   * afresh, so any single shared instance depends on them.
   */
  @Override
  public IWebApi get() {
    return provideEconomyApi(module, retrofitProvider.get());
  }

  public static ApiModule_ProvideEconomyApiFactory create(ApiModule module, Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideEconomyApiFactory(module, retrofitProvider);
  }

  /**
   * A null from the module ends in an exception from checkNotNullFromProvides instead of a null
   * result.
   */
  public static IWebApi provideEconomyApi(ApiModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideEconomyApi(retrofit));
  }
}
