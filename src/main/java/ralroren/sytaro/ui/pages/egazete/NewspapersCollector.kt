/*
 * Renders each emitted list of newspaper parts into the today's-news RecyclerView and then
 * reattaches the download switch listener. It shares state with the fragment by reading and
 * replacing its newspapers list and todaysNewsAdapter items.
 */
package ralroren.sytaro.ui.pages.egazete

import android.util.Log

import ralroren.sytaro.core.utils.hasLoggedIn
import ralroren.sytaro.data.response.egazete.Part
import ralroren.sytaro.databinding.FragmentEGazeteBinding

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

class NewspapersCollector(
    private val scope: CoroutineScope,
    private val fragment: EGazeteFragment,
    private val binding: FragmentEGazeteBinding
) : FlowCollector<List<Part>?> {
    override suspend fun emit(value: List<Part>?) {
        // When connected, the fragment's own list drives what is shown, and a null value or a
        // logged-out user leaves that list unchanged.
        if (fragment.isConnected()) {
            if (value != null) {
                if (fragment.requireActivity().hasLoggedIn()) {
                    // Replace each newspaper with its stored copy when one with the same id and date exists
                    val downloadedNewspapers = ArrayList<Part>()
                    val iterator = fragment.newspapers.iterator()
                    while (iterator.hasNext()) {
                        val newspaper: Part = iterator.next()
                        // A match needs both id and date to be equal. If several parts match, the
                        // first one wins.
                        val stored = value.firstOrNull { part ->
                            part.id == newspaper.id && part.date == newspaper.date
                        }
                        if (stored != null) {
                            stored.fromDB = true
                            downloadedNewspapers.add(stored)
                        } else {
                            downloadedNewspapers.add(newspaper)
                        }
                    }
                    // The new list keeps the original order and length, so adapter positions stay
                    // the same.
                    fragment.newspapers = downloadedNewspapers
                }
            }
            fragment.todaysNewsAdapter.newsItems = fragment.newspapers
            fragment.todaysNewsAdapter.currentDate = fragment.currentFormattedDate
            val recyclerView = binding.eGazeteRecyclerViewTodayNews
            recyclerView.adapter = fragment.todaysNewsAdapter
            val tag = "TAG"
            Log.d(tag, "onResume: ")
        } else {
            // When offline, a null value shows an empty list, and the copy keeps the adapter
            // separate from the emitted list.
            val it = value ?: emptyList()
            val newsItems = ArrayList<Part>(it)
            fragment.todaysNewsAdapter.newsItems = newsItems
            val recyclerView = binding.eGazeteRecyclerViewTodayNews
            recyclerView.adapter = fragment.todaysNewsAdapter
            val tag = "TAG"
            Log.d(tag, "onResume: ")
        }

        // This runs after either branch, so every emission installs a new DownloadSwitchListener.
        val switch = binding.eGazeteSwitchDownloadSwitch
        switch.setOnCheckedChangeListener(DownloadSwitchListener(fragment, binding))
    }
}
