package ralroren.sytaro.ui.pages.notification

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import ralroren.sytaro.core.models.ApiResponse
import ralroren.sytaro.data.repositories.ISytaroRepository
import ralroren.sytaro.data.response.notification.Notification
import ralroren.sytaro.data.response.notification.NotificationResponse
import ralroren.sytaro.util.compareNotifications
import ralroren.sytaro.util.setNotifications
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class NotificationViewModel @Inject constructor(private val repo: ISytaroRepository) : ViewModel() {

    /**
     * The latest notification response; null until one arrives.
     */
    val _postNotificationStateFlow = MutableStateFlow<NotificationResponse?>(null)

    /**
     * first: the list after an item was marked read, second: the unread count of the stored list.
     * Emits only on a read mark and replays nothing, since the screens clear their list on null.
     */
    val _setNotificationStateFlow = MutableSharedFlow<Pair<List<Notification>?, Int>?>(extraBufferCapacity = 1)

    fun getNotifications() {
        viewModelScope.launch {
            repo.getNotificationQuery().collect {
                when (it) {
                    is ApiResponse.Success -> _postNotificationStateFlow.emit(it.data)
                    is ApiResponse.Failure -> it.e.printStackTrace()
                    is ApiResponse.Progress -> {}
                }
            }
        }
    }

    /**
     * Marks the item with this id read in the given list and in the stored list (pref
     * notification_list), which keeps the read state for the next compareNotifications.
     */
    fun setReadNotification(notifications: List<Notification>, pushId: String, context: Context) {
        notifications.find { it.Id == pushId }?.isRead = true
        val storedNotifications = emptyList<Notification>().compareNotifications(context)
        storedNotifications.find { it.Id == pushId }?.isRead = true
        _setNotificationStateFlow.tryEmit(Pair(notifications, storedNotifications.setNotifications(context)))
    }
}
