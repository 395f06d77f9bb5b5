/*
 * Reports playback position, duration and video size from a Dailymotion player, plus screen size,
 * to a measurement library through its StreamAdapter interface. Each getter first refreshes a
 * cached field by reading the player directly. If that read throws, the same read is posted to the
 * main looper, and the getter returns the cached value, which the posted read updates for a later
 * call. The four cached fields are the only state shared between the public getters and the
 * private readers, and all start at zero.
 */
package ralroren.adapter.measurement

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.DisplayMetrics
import android.util.Log
import android.view.WindowManager

import de.spring.mobile.StreamAdapter

import ralroren.videoplayer.DailymotionPlayer

class DailyMotionMeasurementAdapter(
    val player: DailymotionPlayer,
    val isLiveStream: Boolean,
    val context: Context
) : StreamAdapter {

    private var position: Int = 0
    private var duration: Int = 0
    private var height: Int = 0
    private var width: Int = 0

    /**
     * Bound to the main looper, so posted reads run on the main thread whichever thread called the
     * getter.
     */
    private var handler: Handler? = Handler(Looper.getMainLooper())

    /**
     * A new Meta object is built on each call, and its screen-size methods query the default
     * display each time they run, so a size change after rotation is seen on the next query.
     */
    override fun getMeta(): StreamAdapter.Meta {
        return object : de.spring.mobile.Meta() {


            override fun getPlayerName(): String {
                return player.javaClass.canonicalName
            }

            override fun getPlayerVersion(): String {
                return "0.2.11"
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
     * When the direct read fails, the value returned is the one from an earlier successful read (0
     * at first), because the posted read has not run yet.
     */
    override fun getPosition(): Int {
        try {
            get_position()
        } catch (e: Exception) {
            try {
                handler?.post { get_position() }
            } catch (e: Exception) {
                Log.d("DailyMotionMeasurementAdapter", e.message, e)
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
                Log.d("DailyMotionMeasurementAdapter", e.message, e)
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
                Log.d("DailyMotionMeasurementAdapter", e.message, e)
            }
        }
        return width
    }

    override fun getHeight(): Int {
        try {
            get_height()
        } catch (e: Exception) {
            try {
                handler?.post { get_height() }
            } catch (e: Exception) {
                Log.d("DailyMotionMeasurementAdapter", e.message, e)
            }
        }
        return height
    }

    private fun get_position() {
        // Stored as the player reports it, with no unit conversion or rounding.
        position = player.videoMeasurementCurrentTime
    }

    private fun get_duration() {
        // isLiveStream is fixed at construction, so a live adapter keeps duration at 0 for its
        // whole life.
        if (!isLiveStream) {
            val d = player.videoMeasurementDuration.toLong()
            // -9223372036854775807 marks an unset duration
            if (d != -9223372036854775807L) {
                // Narrowing to Int keeps only the low 32 bits, so a value beyond Int range wraps
                // around.
                duration = d.toInt()
            }
        }
    }

    private fun get_width() {
        width = player.width
    }

    private fun get_height() {
        height = player.height
    }

    /**
     * Always reports local playback, whatever the player is doing.
     */
    override fun isCasting(): Boolean {
        return false
    }

}
