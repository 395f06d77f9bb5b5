/*
 * Pairs an Android Bitmap with a name; id defaults to 0 when omitted.
 */
package ralroren.sytaro.data.response.egazete

import android.graphics.Bitmap

data class BitmapModel(
    val bitmap: Bitmap,
    val name: String,
    val id: Int = 0
)
