/*
 * Gson model of a live stream: its id, media file URLs and name/value properties.
 */
package ralroren.sytaro.data.response.livebroadcast

import com.google.gson.annotations.SerializedName

data class LiveStream(
    @SerializedName("Id")
    val id: String?,
    @SerializedName("MediaFiles")
    val mediaFiles: List<MediaFile?>?,
    @SerializedName("Properties")
    val properties: List<Property?>?
)
