/*
 * Builds the playback address by joining the media link's service URL and its secure path.
 */
package ralroren.sytaro.data.response.livebroadcast

import sytaro.mobil.data.response.livebroadcast.Media

import com.google.gson.annotations.SerializedName

data class LiveBroadcastTokenResponse(
    @SerializedName("Media")
    val media: Media?
) {
    val authorizedUrl: String?
        get() = "${media?.link?.serviceUrl}${media?.link?.securePath}"
}
