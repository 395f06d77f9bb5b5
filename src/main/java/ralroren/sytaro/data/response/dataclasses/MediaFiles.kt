package ralroren.sytaro.data.response.dataclasses

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * One video source of a content: source is "dailymotion", "cdn" or "live", path the video id or
 * address, status the player's publishing state (e.g. "video.published").
 */
data class MediaFiles(
    @SerializedName("Source")
    val source: String? = null,
    @SerializedName("Path")
    val path: String? = null,
    @SerializedName("Status")
    val status: String? = null,
    @SerializedName("Url")
    val url: String? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(source)
        parcel.writeString(path)
        parcel.writeString(status)
        parcel.writeString(url)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<MediaFiles> {
        override fun createFromParcel(parcel: Parcel): MediaFiles =
            MediaFiles(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString())

        override fun newArray(size: Int): Array<MediaFiles?> = arrayOfNulls(size)
    }
}
