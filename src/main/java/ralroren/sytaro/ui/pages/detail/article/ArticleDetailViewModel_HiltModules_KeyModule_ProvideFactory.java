/*
 * Supplies the true value that KeyModule contributes for ArticleDetailViewModel. create returns
 * one shared instance held in a nested class, which the JVM initialises on first use, and get
 * boxes the result of the static provide.
 */
package ralroren.sytaro.ui.pages.detail.article;

import dagger.internal.Factory;

public final class ArticleDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ArticleDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ArticleDetailViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final ArticleDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ArticleDetailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
