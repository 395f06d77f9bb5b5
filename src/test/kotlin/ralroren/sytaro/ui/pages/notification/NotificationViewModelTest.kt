package ralroren.sytaro.ui.pages.notification

import android.app.Application
import android.os.Looper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import ralroren.sytaro.data.response.notification.Notification
import ralroren.sytaro.repositories.StubBackend
import ralroren.sytaro.util.compareNotifications

/** The notification tab: the list from the stand-in back end, the read mark and the unread count for the badge. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NotificationViewModelTest {

    private val backend = StubBackend()

    @After
    fun tearDown() = backend.stop()

    private fun until(check: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!check() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun listIsFetchedAndAReadMarkIsKeptAndCounted() {
        val vm = NotificationViewModel(backend.sytaro)
        vm.getNotifications()
        until { vm._postNotificationStateFlow.value != null }
        // as the fragment shows it: merged with the stored list, which keeps it for the next time
        val shown = vm._postNotificationStateFlow.value!!.Notifications.compareNotifications(backend.context)
        assertEquals(listOf("n1", "n2"), shown.map { it.Id })
        assertTrue(shown.none { it.isRead })

        // the read flow replays nothing (a screen clears its list on null); it sends each read mark
        val marks = mutableListOf<Pair<List<Notification>?, Int>?>()
        val job = CoroutineScope(Dispatchers.Unconfined).launch { vm._setNotificationStateFlow.collect { marks += it } }
        vm.setReadNotification(shown, "n2", backend.context)
        val (list, unread) = marks.single()!!
        assertTrue(list!!.first { it.Id == "n2" }.isRead)
        assertFalse(list.first { it.Id == "n1" }.isRead)
        assertEquals(1, unread)

        // a later fetch keeps the read mark from the stored list
        val again = vm._postNotificationStateFlow.value!!.Notifications.compareNotifications(backend.context)
        assertEquals(listOf(false, true), again.map { it.isRead })

        // an unknown id marks nothing
        vm.setReadNotification(again, "nope", backend.context)
        assertEquals(1, marks.last()!!.second)
        job.cancel()
    }
}
