// Stand-in for the missing prayer-times sub-app (namazmodule): Hilt's modules for HadisViewModel.
package com.lorlemex.demiroren.namazmodule.viewModel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class HadisViewModel_HiltModules {
  private HadisViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(HadisViewModel.class)
    public abstract ViewModel binds(HadisViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(HadisViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
