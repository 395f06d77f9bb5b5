/*
 * Declares one method that injects dependencies into an existing CategoryFragment.
 */
package ralroren.sytaro.ui.pages.category;

public interface CategoryFragment_GeneratedInjector {
  void injectCategoryFragment(CategoryFragment categoryFragment);
}
