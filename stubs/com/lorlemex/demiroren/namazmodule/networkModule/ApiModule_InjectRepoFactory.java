// Stand-in for the missing prayer-times sub-app (namazmodule): Dagger's factory for ApiModule.injectRepo.
package com.lorlemex.demiroren.namazmodule.networkModule;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiModule_InjectRepoFactory implements Factory<ApiInterface> {
  private final Provider<MobileApiService> serviceProvider;

  public ApiModule_InjectRepoFactory(Provider<MobileApiService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public ApiInterface get() {
    return injectRepo(serviceProvider.get());
  }

  public static ApiModule_InjectRepoFactory create(Provider<MobileApiService> serviceProvider) {
    return new ApiModule_InjectRepoFactory(serviceProvider);
  }

  public static ApiInterface injectRepo(MobileApiService service) {
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.injectRepo(service));
  }
}
