/*
 * Shows toasts over an Activity; a null error message becomes empty text, error toasts default to
 * short and no-connection toasts are always long.
 */
package ralroren.sytaro.core.utils

import android.app.Activity
import android.widget.Toast

/** Short messages for failed requests. */
object ToastMaker {
    fun errorToast(activity: Activity, message: String?, duration: Int = Toast.LENGTH_SHORT) {
        Toast.makeText(activity, message.orEmpty(), duration).show()
    }

    fun noInternetToast(activity: Activity, message: String) {
        Toast.makeText(activity, message, Toast.LENGTH_LONG).show()
    }
}
