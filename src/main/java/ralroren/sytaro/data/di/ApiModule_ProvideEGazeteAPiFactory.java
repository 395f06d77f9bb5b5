/*
 * Supplies an IEGazeteApi built from a Retrofit instance: get() takes Retrofit from the provider
 * and passes it, with the module, to the static helper, which calls the module method and checks
 * its result.
 */
package ralroren.sytaro.data.di;

import ralroren.sytaro.data.apis.IEGazeteApi;
import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Hand-written in the shape of Dagger's output: supplies IEGazeteApi from ApiModule.provideEGazeteAPi.
 */
public final class ApiModule_ProvideEGazeteAPiFactory implements Factory<IEGazeteApi> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideEGazeteAPiFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * Nothing is kept here: each call asks the provider for Retrofit and runs the module method
   * again, so any reuse of one instance depends on them.
   */
  @Override
  public IEGazeteApi get() {
    return provideEGazeteAPi(module, retrofitProvider.get());
  }

  public static ApiModule_ProvideEGazeteAPiFactory create(ApiModule module, Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideEGazeteAPiFactory(module, retrofitProvider);
  }

  /**
   * checkNotNullFromProvides throws if the module returns null, so a caller never receives null.
   */
  public static IEGazeteApi provideEGazeteAPi(ApiModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideEGazeteAPi(retrofit));
  }
}
