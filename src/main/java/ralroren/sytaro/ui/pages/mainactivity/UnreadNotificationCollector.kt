package ralroren.sytaro.ui.pages.mainactivity

import ralroren.sytaro.data.response.notification.Notification
import ralroren.sytaro.data.response.notification.NotificationResponse
import ralroren.sytaro.util.compareNotifications
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

/**
 * Receives a `NotificationResponse`, runs its notifications through
 * `compareNotifications`, keeps only the unread ones and forwards their count
 * to `MainActivity.setNotificationCount(Int)`. A missing response or list counts as zero.
 */
internal class UnreadNotificationCollector<T>(
    private val repeatScope: CoroutineScope,
    private val activity: MainActivity
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        val notifications: List<Notification> = when (val response = value as NotificationResponse?) {
            null -> emptyList()
            else -> response.Notifications.compareNotifications(activity)
        }
        val unread = notifications.filter { !it.isRead }
        activity.setNotificationCount(unread.size)
    }
}
