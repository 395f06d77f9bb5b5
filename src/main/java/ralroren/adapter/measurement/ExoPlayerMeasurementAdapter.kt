/*
 * Feeds an ExoPlayer's position, duration and video format size, plus screen size, to a
 * measurement library through StreamAdapter, converting millisecond times to whole seconds. The
 * getters follow a read-then-cache pattern: a private reader writes a field, and if reading the
 * player throws, the read is posted to the main looper while the getter returns the value cached
 * by an earlier call. Live streams change two readers: position gains the current period's window
 * offset, and duration is never read.
 */
package ralroren.adapter.measurement

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.DisplayMetrics
import android.util.Log
import android.view.WindowManager

import androidx.media3.common.Timeline
import androidx.media3.exoplayer.ExoPlayer

import de.spring.mobile.StreamAdapter

class ExoPlayerMeasurementAdapter(
    val player: ExoPlayer,
    val isLiveStream: Boolean,
    val context: Context
) : StreamAdapter {

    private var position: Int = 0
    private var duration: Int = 0
    private var height: Int = 0
    private var width: Int = 0

    private var handler: Handler? = Handler(Looper.getMainLooper())

    /**
     * Screen size comes from the default display's metrics, fetched anew on each call.
     */
    override fun getMeta(): StreamAdapter.Meta {
        return object : de.spring.mobile.Meta() {


            override fun getPlayerName(): String {
                return player.javaClass.canonicalName
            }

            override fun getPlayerVersion(): String {
                return "1.4.1"
            }

            override fun getScreenHeight(): Int {
                val displayMetrics = DisplayMetrics()
                val wm =
                    context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
                wm.defaultDisplay.getMetrics(displayMetrics)
                return displayMetrics.heightPixels
            }

            override fun getScreenWidth(): Int {
                val displayMetrics = DisplayMetrics()
                val wm =
                    context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
                wm.defaultDisplay.getMetrics(displayMetrics)
                return displayMetrics.widthPixels
            }
        }
    }

    /**
     * The result is in whole seconds, produced by the rounding in get_position.
     */
    override fun getPosition(): Int {
        try {
            get_position()
        } catch (e: Exception) {
            try {
                handler?.post { get_position() }
            } catch (e: Exception) {
                Log.d("ExoPlayerMeasurementAdapter", e.message, e)
            }

        }
        return position
    }

    override fun getDuration(): Int {
        try {
            get_duration()
        } catch (e: Exception) {
            try {
                handler?.post { get_duration() }
            } catch (e: Exception) {
                Log.d("ExoPlayerMeasurementAdapter", e.message, e)
            }
        }
        return duration
    }

    override fun getWidth(): Int {
        try {
            get_width()
        } catch (e: Exception) {
            try {
                handler?.post { get_width() }
            } catch (e: Exception) {
                Log.d("ExoPlayerMeasurementAdapter", e.message, e)
            }
        }
        return width
    }

    override fun getHeight(): Int {
        try {
            get_height()
        } catch (e: Exception) {
            try {
                handler!!.post { get_height() }
            } catch (e: Exception) {
                Log.d("ExoPlayerMeasurementAdapter", e.message, e)
            }
        }
        return height
    }

    private fun get_position() {
        val currentPosition = player.getCurrentPosition()
        var offset = 0L
        // For live streams, the absolute positionInWindowMs of the current period is added before
        // rounding. An empty timeline adds nothing.
        if (isLiveStream) {
            val timeline: Timeline = player.getCurrentTimeline()
            if (!timeline.isEmpty()) {
                val period: Timeline.Period = timeline.getPeriod(
                    player.getCurrentPeriodIndex(),
                    Timeline.Period()
                )
                offset = period.positionInWindowMs
                // The absolute value is taken so the offset is always added, never subtracted: a
                // positionInWindowMs of -5,000 counts as 5,000.
                offset = Math.abs(offset)
            }
        }
        // Example: a live stream at currentPosition 12,400 ms with offset 5,000 gives round(17.4)
        // = 17. A non-live position of 1,500 ms gives round(1.5) = 2, because Math.round rounds
        // halves up.
        position = Math.round((currentPosition + offset).toDouble() / 1000.0).toInt()
    }

    private fun get_duration() {
        // -9223372036854775807 marks an unset duration
        if (!isLiveStream && player.getDuration() != -9223372036854775807L)
            // Example: a duration of 95,600 ms becomes round(95.6) = 96 seconds, and a live
            // adapter keeps duration at 0 because isLiveStream never changes.
            duration = (Math.round(player.getDuration().toDouble() / 1000.0)).toInt()
    }

    private fun get_width() {
        player.getVideoFormat()?.let {
            // -1 marks a format with no known width. In that case, or when there is no video
            // format, the last known width is kept.
            if (it.width != -1) {
                width = it.width
            }
        }
    }

    private fun get_height() {
        player.getVideoFormat()?.let {

            // Same rule as width: a null format or a height of -1 leaves the previous height in
            // place.
            if (it.height != -1) {
                height = it.height
            }
        }
    }

    override fun isCasting(): Boolean {
        return false
    }

}
