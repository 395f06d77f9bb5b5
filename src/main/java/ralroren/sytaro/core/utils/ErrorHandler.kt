/*
 * Holds a Context and exposes a companion serviceError taking a message.
 */
package ralroren.sytaro.core.utils

import android.content.Context

class ErrorHandler (val context: Context) {

    companion object {

        fun serviceError(errorMessage:String){

        }



    }
}
