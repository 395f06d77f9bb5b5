/*
 * Supplies the argument-free navigation action from the notification screen to the detail screen;
 * the class cannot be instantiated.
 */
package ralroren.sytaro.ui.pages.notification

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import ralroren.sytaro.R

class NotificationFragmentDirections private constructor() {
  companion object {
    fun actionNotificationFragmentToDetailFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_notificationFragment_to_detailFragment)
  }
}
