/*
 * Reports each connectivity broadcast to one listener stored in the companion object and shared by
 * every receiver instance; setting another listener replaces it, and passing null stops delivery.
 */
package ralroren.sytaro.core.utils

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager

/**
 * Registered for CONNECTIVITY_ACTION; tells the one listener set through
 * [setConnectivityReceiverListener] whether a network is connected and of which type (a
 * NetworkTypes value, -1 for none).
 */
class ConnectivityReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent?) {
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // activeNetworkInfo is null when no network is active, and the safe call then makes
        // isConnected false.
        val activeNetwork = connectivityManager.activeNetworkInfo
        val isConnected = activeNetwork?.isConnected == true
        // Both overloads fire on each broadcast: the Boolean one first, then the Int type.
        connectivityReceiverListener?.onNetworkConnectionChanged(isConnected)
        connectivityReceiverListener?.onNetworkConnectionChanged(connectivityManager.getNetworkType())
    }

    interface ConnectivityReceiverListener {
        fun onNetworkConnectionChanged(isConnected: Boolean)
        fun onNetworkConnectionChanged(networkType: Int)
    }

    companion object {
        private var connectivityReceiverListener: ConnectivityReceiverListener? = null

        fun setConnectivityReceiverListener(listener: ConnectivityReceiverListener?) {
            connectivityReceiverListener = listener
        }
    }
}
