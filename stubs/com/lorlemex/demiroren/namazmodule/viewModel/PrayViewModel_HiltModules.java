// Stand-in for the missing prayer-times sub-app (namazmodule): Hilt's modules for PrayViewModel.
package com.lorlemex.demiroren.namazmodule.viewModel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class PrayViewModel_HiltModules {
  private PrayViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(PrayViewModel.class)
    public abstract ViewModel binds(PrayViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(PrayViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
