/*
 * Declares one method that fills a given NewsDetailFragment's dependencies.
 */
package ralroren.sytaro.ui.pages.newsdetail;

public interface NewsDetailFragment_GeneratedInjector {
  void injectNewsDetailFragment(NewsDetailFragment newsDetailFragment);
}
