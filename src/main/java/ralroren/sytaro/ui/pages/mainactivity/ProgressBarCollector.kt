package ralroren.sytaro.ui.pages.mainactivity

import android.view.View

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

/**
 * ProgressBarCollector
 * Shows or hides the main activity progress bar according to the collected value
 */
internal class ProgressBarCollector<T>(
    private val scope: CoroutineScope,
    private val activity: MainActivity
): FlowCollector<T?> {
    override suspend fun emit(value: T?) {
        // The value must be a non-null Boolean, or the cast throws.
        if (value as Boolean) {
            activity.binding.mainActivityProgressBar.visibility = View.VISIBLE
        } else {
            // GONE rather than INVISIBLE, so the hidden bar takes no layout space.
            activity.binding.mainActivityProgressBar.visibility = View.GONE
        }
    }
}
