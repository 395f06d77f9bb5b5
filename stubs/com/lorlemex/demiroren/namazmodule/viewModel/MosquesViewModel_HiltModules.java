// Stand-in for the missing prayer-times sub-app (namazmodule): Hilt's modules for MosquesViewModel.
package com.lorlemex.demiroren.namazmodule.viewModel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class MosquesViewModel_HiltModules {
  private MosquesViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(MosquesViewModel.class)
    public abstract ViewModel binds(MosquesViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(MosquesViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
