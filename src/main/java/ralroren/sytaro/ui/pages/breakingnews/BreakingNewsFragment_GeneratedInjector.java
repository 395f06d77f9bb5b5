/*
 * Declares one method that injects dependencies into an existing BreakingNewsFragment.
 */
package ralroren.sytaro.ui.pages.breakingnews;

public interface BreakingNewsFragment_GeneratedInjector {
  void injectBreakingNewsFragment(BreakingNewsFragment breakingNewsFragment);
}
