/*
 * Holds one entry of a live article, filled by Gson and parcelled for Android. The six strings go
 * in field order and the file list comes last. Each file is written and read through the parcel
 * code of Files.
 */
package ralroren.sytaro.data.response.dataclasses

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * One entry of a live (timeline) article: time, title, HTML text, an optional embed, a referrer
 * link and images.
 */
data class LiveContents(
    @SerializedName("InputTime")
    val inputTime: String? = null,
    @SerializedName("SaveDate")
    val saveDate: String? = null,
    @SerializedName("Title")
    val title: String? = null,
    @SerializedName("Text")
    val text: String? = null,
    @SerializedName("EmbedCode")
    val embedCode: String? = null,
    @SerializedName("ReferrerLink")
    val referrerLink: String? = null,
    @SerializedName("Files")
    val files: List<Files>? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(inputTime)
        parcel.writeString(saveDate)
        parcel.writeString(title)
        parcel.writeString(text)
        parcel.writeString(embedCode)
        parcel.writeString(referrerLink)
        // A null list writes only 0 and reads back as null. An empty list writes 1 and 0 and reads
        // back as empty, so the two cases stay distinct after a round trip.
        if (files == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(files.size)
            files.forEach { it.writeToParcel(parcel, flags) }
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<LiveContents> {
        /**
         * List(n) calls Files.createFromParcel n times in order, right after reading the size;
         * flag 1 and size 3, for example, yield three Files.
         */
        override fun createFromParcel(parcel: Parcel): LiveContents = LiveContents(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else List(parcel.readInt()) { Files.createFromParcel(parcel) }
        )

        override fun newArray(size: Int): Array<LiveContents?> = arrayOfNulls(size)
    }
}
