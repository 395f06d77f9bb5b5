package ralroren.sytaro.core.utils

import android.os.SystemClock
import android.view.View

/**
 * @param debounceDuration minimum interval in milliseconds between two handled clicks
 * @param clickAction to be triggered if the click event is not debounced.
 */
internal class DebouncedOnClickListener(
    private val debounceDuration: Long,
    private val clickAction: (View) -> Unit
) : View.OnClickListener {

    /**
     * Dropped clicks leave this unchanged, so the window counts from the last handled click.
     * elapsedRealtime is unaffected by wall-clock changes.
     */
    private var lastClickTime: Long = 0


    override fun onClick(v: View) {
        val elapsedRealtime = SystemClock.elapsedRealtime()
        if ((elapsedRealtime - lastClickTime) < debounceDuration) return
        else {
            lastClickTime = elapsedRealtime
            clickAction(v)
        }
    }


}
