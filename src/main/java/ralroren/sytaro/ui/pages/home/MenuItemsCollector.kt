/*
 * Stores each non-empty top-menu list on the fragment; empty lists are ignored.
 */
package ralroren.sytaro.ui.pages.home

import ralroren.sytaro.core.utils.EMPTY
import ralroren.sytaro.data.dtos.CategoryMenu
import kotlinx.coroutines.CoroutineScope

class MenuItemsCollector<T>(
    private val repeatScope: CoroutineScope,
    private val fragment: HomeFragment,
) : kotlinx.coroutines.flow.FlowCollector<T?>{
    override suspend fun emit(value: T?) {

        (value as List<CategoryMenu>).let {
            // Top Menu items
            if (it.isNotEmpty()) {
                fragment.menuItems = it
                // An empty last URL defaults to the first entry's URL; a URL already set is kept.
                if (fragment.lastLoadedUrl == String.EMPTY) {
                    fragment.lastLoadedUrl = it[0].url

                }
                // The flag is cleared after use, so home data is fetched and the menu built only
                // for the first non-empty list.
                if (fragment.isFirstForPostTopMenu) {
                    fragment.viewModel.fetchHomeData(fragment.requireContext(),fragment.requireActivity(), fragment.lastLoadedUrl)
                    fragment.setupTopMenu(it)
                    fragment.isFirstForPostTopMenu = false
                }

            }
        }
    }

}
