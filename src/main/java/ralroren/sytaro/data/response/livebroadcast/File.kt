/*
 * Wraps one media file link that Gson reads from the JSON key Url.
 */
package ralroren.sytaro.data.response.livebroadcast

import com.google.gson.annotations.SerializedName

data class File(
    @SerializedName("Url")
    val url: String?
)
