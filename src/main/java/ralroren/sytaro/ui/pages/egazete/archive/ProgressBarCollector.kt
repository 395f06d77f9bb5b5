/*
 * Maps a Boolean flow onto the archive progress bar: true makes it visible, and false hides it
 * with GONE so it stops taking layout space.
 */
package ralroren.sytaro.ui.pages.egazete.archive

import android.view.View
import ralroren.sytaro.databinding.FragmentEGazeteArchiveBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

class ProgressBarCollector(
    private val scope: CoroutineScope,
    private val binding: FragmentEGazeteArchiveBinding
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        if (value) {
            binding.progressBar.visibility = View.VISIBLE
        } else {
            binding.progressBar.visibility = View.GONE
        }
    }
}
