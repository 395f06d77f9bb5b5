/*
 * Dagger factory around NetworkModule.provideWebRetrofit, which the module qualifies as
 * provideEconomyRetrofit; only an OkHttpClient provider is wired in, since the module finds its
 * Context itself.
 */
package ralroren.sytaro.core.di;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Hand-written in the shape of Dagger's output: supplies Retrofit from NetworkModule.provideWebRetrofit.
 */
public final class NetworkModule_ProvideWebRetrofitFactory implements Factory<Retrofit> {
  private final NetworkModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public NetworkModule_ProvideWebRetrofitFactory(NetworkModule module, Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    // The client is fetched anew on each get() and the module then builds a new Retrofit; the
    // static method below rejects a null result.
    return provideWebRetrofit(module, okHttpClientProvider.get());
  }

  public static NetworkModule_ProvideWebRetrofitFactory create(NetworkModule module, Provider<OkHttpClient> okHttpClientProvider) {
    return new NetworkModule_ProvideWebRetrofitFactory(module, okHttpClientProvider);
  }

  public static Retrofit provideWebRetrofit(NetworkModule instance, OkHttpClient okHttpClient) {
    return Preconditions.checkNotNullFromProvides(instance.provideWebRetrofit(okHttpClient));
  }
}
