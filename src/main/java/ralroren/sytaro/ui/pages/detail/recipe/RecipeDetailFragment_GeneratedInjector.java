/*
 * Declares the method through which a RecipeDetailFragment receives its injected members.
 */
package ralroren.sytaro.ui.pages.detail.recipe;

public interface RecipeDetailFragment_GeneratedInjector {
  void injectRecipeDetailFragment(RecipeDetailFragment recipeDetailFragment);
}
