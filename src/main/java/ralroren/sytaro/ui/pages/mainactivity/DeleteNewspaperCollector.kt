/*
 * Removes each emitted part from the view model, then deletes the storage items named after its
 * pages and after the part itself.
 */
package ralroren.sytaro.ui.pages.mainactivity

import ralroren.sytaro.core.utils.deleteItemFromStorage
import ralroren.sytaro.data.response.egazete.Part
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

internal class DeleteNewspaperCollector(
    private val scope: CoroutineScope,
    private val activity: MainActivity
) : FlowCollector<List<Part>?> {
    override suspend fun emit(deleteNewspapers: List<Part>?) {
        (deleteNewspapers ?: emptyList()).forEach { part ->
            val mainViewModel: MainViewModel = activity.mainViewModel
            mainViewModel.deleteNewspaper(part)
            part.pages.forEach { page ->
                run {
                    // Each page's item is removed before the part's own item; a missing name is
                    // passed on as an empty string.
                    activity.deleteItemFromStorage(page.name ?: "")
                }
            }
            activity.deleteItemFromStorage(part.name ?: "")


        }
    }
}
