/*
 * Mirrors each Boolean from a loading flow onto the fragment's progress bar. True shows it, and
 * false hides it with GONE, so it takes no layout space.
 */
package ralroren.sytaro.ui.pages.tvprogramdetail

import android.view.View
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

class ProgressBarCollector(
    private val scope: CoroutineScope,
    private val fragment: TvProgramDetailFragment
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        fragment.binding.homeProgressBar.visibility = if (value) View.VISIBLE else View.GONE
    }

}
