/*
 * Hands an emitted list of gazette parts to the archive fragment's adapter, then finds the part
 * for the selected date and sets the today image from it. A stored bitmap of that part's first
 * page is shown only when one loads and the device is offline; otherwise the load placeholder is
 * shown. A null list changes nothing.
 */
package ralroren.sytaro.ui.pages.egazete.archive

import ralroren.sytaro.R
import ralroren.sytaro.core.utils.loadImageFromStorage
import ralroren.sytaro.data.response.egazete.Part
import ralroren.sytaro.databinding.FragmentEGazeteArchiveBinding
import androidx.core.content.ContextCompat
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

class NewsItemsCollector(
    private val scope: CoroutineScope,
    private val fragment: EGazeteArchiveFragment,
    private val binding: FragmentEGazeteArchiveBinding
) : FlowCollector<List<Part>?> {
    override suspend fun emit(value: List<Part>?) {
        if (value != null) {
            fragment.adapter.setNewsItems(value)
            // Part dates may use either '-' or '/' as separator
            val todaysPaper = fragment.adapter.getNewsItems().find {
                it.date == EGazeteArchiveFragment.SelectedDate.date || it.date == EGazeteArchiveFragment.SelectedDate.date.replace(
                    "-",
                    "/"
                )
            }
            if (todaysPaper != null) {
                // first() throws if the matched part has no pages, so a matched part needs at
                // least one.
                val textDrawable = fragment.requireContext().loadImageFromStorage(
                    todaysPaper.pages.first().name
                )
                // Example: with a stored bitmap but an active connection, the placeholder drawable
                // is used instead of the bitmap.
                if (textDrawable != null && !fragment.isConnected()) {
                    binding.todayNewsItemImage.setImageBitmap(textDrawable)
                } else {
                    binding.todayNewsItemImage.setImageDrawable(
                        ContextCompat.getDrawable(
                            fragment.requireContext(),
                            R.drawable.ic_gazete_load
                        )
                    )
                }
                // Reached only when a part matches the selected date; with no match the adapter is
                // not notified here.
                fragment.adapter.notifyDataSetChanged()
            }
        }
    }
}
