// Stand-in for the missing prayer-times sub-app (namazmodule): Hilt's modules for QuranViewModel.
package com.lorlemex.demiroren.namazmodule.viewModel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class QuranViewModel_HiltModules {
  private QuranViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(QuranViewModel.class)
    public abstract ViewModel binds(QuranViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(QuranViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
