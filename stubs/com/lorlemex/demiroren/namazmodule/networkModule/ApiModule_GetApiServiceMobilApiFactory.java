// Stand-in for the missing prayer-times sub-app (namazmodule): Dagger's factory for ApiModule.getApiServiceMobilApi.
package com.lorlemex.demiroren.namazmodule.networkModule;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class ApiModule_GetApiServiceMobilApiFactory implements Factory<MobileApiService> {
  private final Provider<OkHttpClient> clientProvider;

  public ApiModule_GetApiServiceMobilApiFactory(Provider<OkHttpClient> clientProvider) {
    this.clientProvider = clientProvider;
  }

  @Override
  public MobileApiService get() {
    return getApiServiceMobilApi(clientProvider.get());
  }

  public static ApiModule_GetApiServiceMobilApiFactory create(
      Provider<OkHttpClient> clientProvider) {
    return new ApiModule_GetApiServiceMobilApiFactory(clientProvider);
  }

  public static MobileApiService getApiServiceMobilApi(OkHttpClient client) {
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.getApiServiceMobilApi(client));
  }
}
