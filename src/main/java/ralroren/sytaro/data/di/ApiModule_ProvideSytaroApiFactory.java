/*
 * Supplies an ISytaroApi made from a Retrofit instance: get() reads Retrofit from its provider and
 * hands it, with the module, to the static helper, which calls the module method and checks the
 * result.
 */
package ralroren.sytaro.data.di;

import ralroren.sytaro.data.apis.ISytaroApi;
import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Hand-written in the shape of Dagger's output: supplies ISytaroApi from ApiModule.provideSytaroApi.
 */
public final class ApiModule_ProvideSytaroApiFactory implements Factory<ISytaroApi> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideSytaroApiFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * Nothing is cached here; each call fetches Retrofit and calls the module again, so any sharing
   * of one instance rests on the provider and module.
   */
  @Override
  public ISytaroApi get() {
    return provideSytaroApi(module, retrofitProvider.get());
  }

  public static ApiModule_ProvideSytaroApiFactory create(ApiModule module, Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideSytaroApiFactory(module, retrofitProvider);
  }

  /**
   * checkNotNullFromProvides throws if the module returns null, so a caller never gets null.
   */
  public static ISytaroApi provideSytaroApi(ApiModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideSytaroApi(retrofit));
  }
}
