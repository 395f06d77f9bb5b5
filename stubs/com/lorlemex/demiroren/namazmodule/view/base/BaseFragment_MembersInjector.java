// Stand-in for the missing prayer-times sub-app (namazmodule): Dagger's members injector for BaseFragment, which sets its logger.
package com.lorlemex.demiroren.namazmodule.view.base;

import com.lorlemex.demiroren.subapplogmodule.SubAppLogger;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseFragment_MembersInjector implements MembersInjector<BaseFragment> {
  private final Provider<SubAppLogger> loggerProvider;

  public BaseFragment_MembersInjector(Provider<SubAppLogger> loggerProvider) {
    this.loggerProvider = loggerProvider;
  }

  public static MembersInjector<BaseFragment> create(Provider<SubAppLogger> loggerProvider) {
    return new BaseFragment_MembersInjector(loggerProvider);
  }

  @Override
  public void injectMembers(BaseFragment instance) {
    injectSetLogger(instance, loggerProvider.get());
  }

  public static void injectSetLogger(BaseFragment instance, SubAppLogger logger) {
    instance.setLogger(logger);
  }
}
