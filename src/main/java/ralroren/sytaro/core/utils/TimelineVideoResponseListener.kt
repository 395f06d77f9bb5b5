/*
 * Callback with one no-argument method that passes no data.
 */
package ralroren.sytaro.core.utils

interface TimelineVideoResponseListener{
    fun videoResponse()
}
