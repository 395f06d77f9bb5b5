/*
 * Holds one notification's fields, all nullable except the read flag, which defaults to unread.
 */
package ralroren.sytaro.ui.pages.notification

data class Notification(
    var pushId: String?,
    var id: String?,
    var title: String?,
    var url: String?,
    var sendDate: Long?,
    var contentType: String?,
    var isRead: Boolean = false,
    var bigTitle: String?,
    var bigPicturePath: String?
)
