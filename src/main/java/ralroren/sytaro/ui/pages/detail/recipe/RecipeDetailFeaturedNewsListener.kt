/*
 * Featured-news click listener whose handler ignores every click, so tapping an item here does
 * nothing.
 */
package ralroren.sytaro.ui.pages.detail.recipe

import ralroren.sytaro.data.response.dataclasses.Content
import ralroren.sytaro.ui.pages.detail.FeaturedNewsAdapter

class RecipeDetailFeaturedNewsListener : FeaturedNewsAdapter.FeaturedNewsClickListener{
    override fun onNewsClicked(current: Content, allItems: List<Content>) {
        // NO-OP
    }

}
