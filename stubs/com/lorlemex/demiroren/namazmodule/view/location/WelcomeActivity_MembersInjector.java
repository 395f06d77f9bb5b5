// Stand-in for the missing prayer-times sub-app (namazmodule): Dagger's members injector for WelcomeActivity, which sets its logger.
package com.lorlemex.demiroren.namazmodule.view.location;

import com.lorlemex.demiroren.subapplogmodule.SubAppLogger;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WelcomeActivity_MembersInjector implements MembersInjector<WelcomeActivity> {
  private final Provider<SubAppLogger> loggerProvider;

  public WelcomeActivity_MembersInjector(Provider<SubAppLogger> loggerProvider) {
    this.loggerProvider = loggerProvider;
  }

  public static MembersInjector<WelcomeActivity> create(Provider<SubAppLogger> loggerProvider) {
    return new WelcomeActivity_MembersInjector(loggerProvider);
  }

  @Override
  public void injectMembers(WelcomeActivity instance) {
    injectSetLogger(instance, loggerProvider.get());
  }

  public static void injectSetLogger(WelcomeActivity instance, SubAppLogger logger) {
    instance.setLogger(logger);
  }
}
