/*
 * Builds an ExoVideoPlayer on a Robolectric activity with a file URL that is never played. The
 * callbacks of its events listener are recorded as strings, and a second test records its sound
 * listener, so each test checks which calls were made and in what order, without decoding any
 * video.
 */
package ralroren.videoplayer

import android.app.Activity
import android.app.Application
import androidx.media3.ui.PlayerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The player's state rules that run without a decoder: progress milestones and the sound state. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ExoVideoPlayerTest {

    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    private val events = mutableListOf<String>()
    private val player = ExoVideoPlayer(
        activity, activity, PlayerView(activity), "file:///nothing.mp4",
        videoEventsListener = object : VideoPlayer.VideoEventsListener {
            override fun onTimeElapsed(currentTime: Int) { events += "time $currentTime" }
            override fun onVideoProgress(currentProgress: Int) { events += "progress $currentProgress" }
            override fun onDurationCalculated(duration: Long) { events += "duration $duration" }
        }
    )

    @Test
    fun eachProgressMilestoneIsReportedOnceInOrder() {
        // The jump to 60 reports every missed milestone up to 50 at once (0, 25, 50), and the
        // repeated 60 adds nothing. The jump to 100 then reports 75 and 100.
        player.handleCurrentProgress(60)
        player.handleCurrentProgress(60)
        player.handleCurrentProgress(100)

        assertEquals(listOf("progress 0", "progress 25", "progress 50", "progress 75", "progress 100"), events)
    }

    @Test
    fun startMuteAndTheMuteCallsReachTheSoundListener() {
        val sound = mutableListOf<String>()
        // startMute is set before setup, and the expected list shows the first mute reaching the
        // listener during setup.
        player.startMute = true
        player.setup(soundListener = object : VideoPlayer.SoundListener {
            override fun onMute() { sound += "mute" }
            override fun onUnMute() { sound += "unmute" }
        })
        assertTrue(player.isSoundMuted)

        player.unmute()
        assertFalse(player.isSoundMuted)
        assertEquals(listOf("mute", "unmute"), sound)
        player.release()
    }
}
