// Stand-in for the missing pharmacy sub-app (pharmacysubapp): Dagger's members injector for MapsActivity, which sets its logger.
package com.melvatec.pharmacysubapp.ui.view;

import com.lorlemex.demiroren.subapplogmodule.SubAppLogger;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MapsActivity_MembersInjector implements MembersInjector<MapsActivity> {
  private final Provider<SubAppLogger> loggerProvider;

  public MapsActivity_MembersInjector(Provider<SubAppLogger> loggerProvider) {
    this.loggerProvider = loggerProvider;
  }

  public static MembersInjector<MapsActivity> create(Provider<SubAppLogger> loggerProvider) {
    return new MapsActivity_MembersInjector(loggerProvider);
  }

  @Override
  public void injectMembers(MapsActivity instance) {
    injectSetLogger(instance, loggerProvider.get());
  }

  public static void injectSetLogger(MapsActivity instance, SubAppLogger logger) {
    instance.setLogger(logger);
  }
}
