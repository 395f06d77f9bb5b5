/*
 * logD writes to Logcat under a default tag, and does so through log, which runs the call only in
 * debug builds.
 */
package ralroren.sytaro.util

import android.util.Log
import ralroren.sytaro.BuildConfig

const val LOG_TAG = "appcent_logger"

fun logD(message: String, tag: String = LOG_TAG) = log {
    Log.d(tag, message)
}

// Logs only in debug builds
private fun log(func: () -> Int) {
    if (BuildConfig.DEBUG) func.invoke()
}
