/*
 * Shows a short toast with a fixed saved message for every non-null value emitted; null values are
 * ignored, and the Long itself is never read.
 */
package ralroren.sytaro.ui.pages.egazete.archive

import android.widget.Toast
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

class SavedToastCollector(
    private val scope: CoroutineScope,
    private val fragment: EGazeteArchiveFragment
) : FlowCollector<Long?> {
    override suspend fun emit(value: Long?) {
        if (value != null) {
            Toast.makeText(
                fragment.requireContext(),
                "Başarıyla kaydedildi",
                Toast.LENGTH_SHORT
            ).show()
        }
    }
}
