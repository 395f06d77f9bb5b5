/*
 * Keeps a JSON list of notifications in preferences under "notification_list".
 * compareNotifications merges the incoming list with the stored one and saves the merged list.
 * setNotifications overwrites the stored list.
 */
package ralroren.sytaro.util

import android.content.Context
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import ralroren.sytaro.core.utils.editPref
import ralroren.sytaro.core.utils.getPref
import ralroren.sytaro.data.response.notification.Notification
import java.lang.reflect.Type

 fun List<Notification>.compareNotifications(context: Context): List<Notification> {
    var oldNotificationList: MutableList<Notification> = mutableListOf()

    val oldNotificationListSting = context.getPref("notification_list", "")

    if (!oldNotificationListSting.isNullOrEmpty()) {
        val type: Type = object : TypeToken<List<Notification>>() {}.type
        oldNotificationList =
            Gson().fromJson<MutableList<Notification>>(
                oldNotificationListSting,
                type
            ) ?: mutableListOf()
    }

    val newList: MutableList<Notification> = mutableListOf()

        // An incoming item is new only if no stored item has the same Id. Inserting at index 0
        // builds newList in reverse order.
        for(i in this.indices) {
            val findItem = oldNotificationList.find { it.Id == this[i].Id }
            if (findItem == null) newList.add(0, this[i])
        }

    // Reversing restores the incoming order. For example, incoming [A,B,C] with B already stored
    // gives newList [C,A], which reverses to [A,C], and the result is [A,C,B,...].
    newList.reverse()

    val sumList: MutableList<Notification> = mutableListOf()

    sumList.addAll(newList)
    sumList.addAll(oldNotificationList)

    // New items come first, so trimming from the end keeps at most 20 entries and drops the oldest
    // stored ones.
    while (sumList.size > 20) {
        sumList.removeAt(sumList.size - 1)
    }

    val sumListString = Gson().toJson(sumList)
    context.editPref("notification_list", sumListString)

    return sumList
}

fun List<Notification>.setNotifications(context: Context) : Int {
    val sumListString = Gson().toJson(this)
    context.editPref("notification_list", sumListString)

    // The returned count of unread items covers the whole list given.
    return this.filter { !it.isRead }.size
}
