/*
 * Response wrapper holding a list of Notification records.
 */
package ralroren.sytaro.data.response.notification

data class NotificationResponse(
    val Notifications: List<Notification>
)
