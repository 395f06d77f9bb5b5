// Stand-in for the missing prayer-times sub-app (namazmodule): Hilt's modules for ZikirViewModel.
package com.lorlemex.demiroren.namazmodule.viewModel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ZikirViewModel_HiltModules {
  private ZikirViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ZikirViewModel.class)
    public abstract ViewModel binds(ZikirViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ZikirViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
