// Stand-in for the missing prayer-times sub-app (namazmodule): Hilt's modules for PrayerTimeViewModel.
package com.lorlemex.demiroren.namazmodule.viewModel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class PrayerTimeViewModel_HiltModules {
  private PrayerTimeViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(PrayerTimeViewModel.class)
    public abstract ViewModel binds(PrayerTimeViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(PrayerTimeViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
