/*
 * Dagger factory around NetworkModule.provideEGazeteRetrofit: get() pulls an OkHttpClient from its
 * provider and passes it, with the module, to the static method, which calls the module and throws
 * if it returned null. Only the client is wired in, matching the module method's Context-free
 * signature.
 */
package ralroren.sytaro.core.di;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Hand-written in the shape of Dagger's output: supplies Retrofit from NetworkModule.provideEGazeteRetrofit.
 */
public final class NetworkModule_ProvideEGazeteRetrofitFactory implements Factory<Retrofit> {
  private final NetworkModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public NetworkModule_ProvideEGazeteRetrofitFactory(NetworkModule module, Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    // Nothing is cached here, so each get() builds a new Retrofit.
    return provideEGazeteRetrofit(module, okHttpClientProvider.get());
  }

  public static NetworkModule_ProvideEGazeteRetrofitFactory create(NetworkModule module, Provider<OkHttpClient> okHttpClientProvider) {
    return new NetworkModule_ProvideEGazeteRetrofitFactory(module, okHttpClientProvider);
  }

  public static Retrofit provideEGazeteRetrofit(NetworkModule instance, OkHttpClient okHttpClient) {
    return Preconditions.checkNotNullFromProvides(instance.provideEGazeteRetrofit(okHttpClient));
  }
}
