/*
 * Declares the method through which an ArticleDetailFragment receives its injected members.
 */
package ralroren.sytaro.ui.pages.detail.article;

public interface ArticleDetailFragment_GeneratedInjector {
  void injectArticleDetailFragment(ArticleDetailFragment articleDetailFragment);
}
