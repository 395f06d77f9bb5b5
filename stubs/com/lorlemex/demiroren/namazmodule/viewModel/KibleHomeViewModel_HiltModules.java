// Stand-in for the missing prayer-times sub-app (namazmodule): Hilt's modules for KibleHomeViewModel.
package com.lorlemex.demiroren.namazmodule.viewModel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class KibleHomeViewModel_HiltModules {
  private KibleHomeViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(KibleHomeViewModel.class)
    public abstract ViewModel binds(KibleHomeViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(KibleHomeViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
