/*
 * Receives Firebase messaging callbacks, logging each incoming data payload and each token
 * refresh, then handing both to the base service.
 */
package ralroren.sytaro.push

import android.util.Log
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

class PushMessaging : FirebaseMessagingService() {

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        // The data map is written into the debug log under the PushMessage tag.
        Log.d("PushMessage","->NewMessage:${remoteMessage.data}")
        super.onMessageReceived(remoteMessage)
    }

    override fun onNewToken(token: String) {
        // The registration token itself is kept out of the log
        Log.d("PushMessage","->NewToken")
        super.onNewToken(token)
    }
}
