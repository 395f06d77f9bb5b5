/*
 * Registers ArticleDetailViewModel with Dagger's view model maps. BindsModule puts the view model
 * into a map of ViewModel, keyed lazily by its class. KeyModule puts true under the same key into
 * a map of booleans, so both maps list the view model.
 */
package ralroren.sytaro.ui.pages.detail.article;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ArticleDetailViewModel_HiltModules {
  private ArticleDetailViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ArticleDetailViewModel.class)
    public abstract ViewModel binds(ArticleDetailViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ArticleDetailViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
