/*
 * Opens the category screen for a "more" button, building a fresh CategoryMenu from the clicked
 * title and url.
 */
package ralroren.sytaro.ui.pages.home

import android.os.Bundle
import com.google.gson.Gson
import ralroren.sytaro.R
import ralroren.sytaro.data.dtos.CategoryMenu
import ralroren.listeners.MoreClickListener

/**
 * Handles navigation for "more" buttons opening related category pages.
 */
class MoreCategoryListener(
    private val homeFragment: HomeFragment
) : MoreClickListener {
    override fun moreClicked(
        title: String,
        url: String
    ) {
        // There is no activity lookup or web check here, so even a full web address becomes the
        // data source id.
        val categoryMenu = CategoryMenu("", title, false, null, url, null, null)
        val arguments = Bundle().apply {
            putString("category", Gson().toJson(categoryMenu))
        }
        homeFragment.navigate(R.id.action_homeFragment_to_categoryFragment, arguments)
    }
}
