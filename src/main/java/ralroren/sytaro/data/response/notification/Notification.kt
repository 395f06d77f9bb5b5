/*
 * One notification record wrapping its Content; isRead starts false and is mutable.
 */
package ralroren.sytaro.data.response.notification

data class Notification(
    val Content: Content,
    val ContentId: String,
    val CreatedDate: String,
    val Id: String,
    var isRead: Boolean = false
)
