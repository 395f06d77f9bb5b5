/*
 * Gson model holding one media file's URL, read from the "Url" key.
 */
package ralroren.sytaro.data.response.livebroadcast

import com.google.gson.annotations.SerializedName

data class MediaFile(
    @SerializedName("Url")
    val url: String?
)
