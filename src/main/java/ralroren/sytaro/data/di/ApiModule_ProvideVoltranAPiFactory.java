/*
 * Supplies an IVoltranApi to the Dagger graph. get asks the Retrofit provider for an instance on
 * every call and passes it, with the held ApiModule, to the static provideVoltranAPi. That method
 * delegates to the module and throws rather than hand a null result on.
 */
package ralroren.sytaro.data.di;

import ralroren.sytaro.data.apis.IVoltranApi;
import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Hand-written in the shape of Dagger's output: supplies IVoltranApi from ApiModule.provideVoltranAPi.
 */
public final class ApiModule_ProvideVoltranAPiFactory implements Factory<IVoltranApi> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideVoltranAPiFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public IVoltranApi get() {
    // Nothing is cached here, so each get runs the module method again; any single-instance
    // behaviour must come from whatever wraps this factory.
    return provideVoltranAPi(module, retrofitProvider.get());
  }

  public static ApiModule_ProvideVoltranAPiFactory create(ApiModule module, Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideVoltranAPiFactory(module, retrofitProvider);
  }

  /**
   * Callable without a factory instance; a null from the module throws here instead of reaching
   * the injection site.
   */
  public static IVoltranApi provideVoltranAPi(ApiModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideVoltranAPi(retrofit));
  }
}
