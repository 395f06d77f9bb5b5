/*
 * Builds NotificationAdapter rows from notifications dated in UTC at fixed ages before now, binds
 * each on a plain FrameLayout and reads its subtitle. The first test covers one age per unit. The
 * second runs one check with the device's default zone set to Istanbul, and restores the previous
 * zone in finally so that later tests keep it.
 */
package ralroren.sytaro.ui.pages.notification

import android.app.Application
import android.widget.FrameLayout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import ralroren.sytaro.data.response.notification.Content
import ralroren.sytaro.data.response.notification.Notification
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

/** A notification row's date: how long ago it came, in the largest unit that is under its next one. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NotificationAdapterTest {

    @Test
    fun theDateReadsItsNumberWithItsUnit() {
        val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale("tr", "TR"))
        format.timeZone = TimeZone.getTimeZone("UTC")
        val minute = 60_000L
        // Ages of 5 minutes, 3 hours, 2 days, 40 days and 400 days; 40 days reads 1 Ay and 400
        // days reads 1 Yıl.
        val ages = listOf(5 * minute, 3 * 60 * minute, 2 * 24 * 60 * minute, 40 * 24 * 60 * minute, 400 * 24 * 60 * minute)
        val adapter = NotificationAdapter().apply {
            notificationList = ages.mapIndexed { i, age ->
                Notification(Content("", "d$i", "", "t$i", ""), "c$i", format.format(System.currentTimeMillis() - age), "n$i")
            }
        }
        val parent = FrameLayout(RuntimeEnvironment.getApplication())
        val dates = ages.indices.map { i ->
            adapter.createViewHolder(parent, i).also { adapter.bindViewHolder(it, i) }.binding.notificationSubtitle.text.toString()
        }
        assertEquals(listOf("5 dk", "3 Saat", "2 Gün", "1 Ay", "1 Yıl"), dates)
    }

    @Test
    fun theDateIsReadInUtcOnADeviceInIstanbul() {
        val zone = TimeZone.getDefault()
        // Istanbul is ahead of UTC, so a date read in local time would land hours off and not read
        // 5 dk.
        TimeZone.setDefault(TimeZone.getTimeZone("Europe/Istanbul"))
        try {
            val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale("tr", "TR"))
            format.timeZone = TimeZone.getTimeZone("UTC")
            val adapter = NotificationAdapter().apply {
                notificationList = listOf(Notification(Content("", "d", "", "t", ""), "c", format.format(System.currentTimeMillis() - 5 * 60_000L), "n"))
            }
            val holder = adapter.createViewHolder(FrameLayout(RuntimeEnvironment.getApplication()), 0)
            adapter.bindViewHolder(holder, 0)
            assertEquals("5 dk", holder.binding.notificationSubtitle.text.toString())
        } finally {
            TimeZone.setDefault(zone)
        }
    }
}
