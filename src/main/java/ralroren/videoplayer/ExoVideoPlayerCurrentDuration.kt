/*
 * Handles one progress tick: logs it, runs progress handling then time-tracking handling, and
 * throws CancellationException if coroutineScope has been cancelled.
 */
package ralroren.videoplayer

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

internal fun ExoVideoPlayer.handleCurrentDuration(coroutineScope: CoroutineScope, progress: Int) {
    println("current progress $progress")

    handleCurrentProgress(progress)
    handleTimeTracking()
    coroutineScope.ensureActive()
}
