/*
 * Callbacks reporting video failure, duration, elapsed time and percentage progress.
 */
package ralroren.sytaro.core.utils

interface VideoEventListener{
    fun onVideoFailed()
    fun onVideoDetailsEvent(duration : Long?)
    fun onTimeElapsed(currentTime: Int)
    fun onVideoPercentage(percentage: Int)

}
