// Stand-in for the missing prayer-times sub-app (namazmodule): Hilt's modules for NamesViewModel.
package com.lorlemex.demiroren.namazmodule.viewModel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class NamesViewModel_HiltModules {
  private NamesViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(NamesViewModel.class)
    public abstract ViewModel binds(NamesViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(NamesViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
