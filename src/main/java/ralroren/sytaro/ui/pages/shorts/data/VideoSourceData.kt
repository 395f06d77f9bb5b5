/*
 * Same parcelable pair as ShortsVideoSourceData, a URL plus a Dailymotion flag; this type is the
 * one ShortsPageViewData holds and the shorts mapper builds.
 */
package ralroren.sytaro.ui.pages.shorts.data

import android.os.Parcel
import android.os.Parcelable

data class VideoSourceData(
    val url: String,
    val isDailymotion: Boolean = false
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<VideoSourceData> {
        override fun createFromParcel(parcel: Parcel): VideoSourceData {
            return VideoSourceData(parcel.readString()!!, parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<VideoSourceData?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(url)
        // The Boolean is stored as 1 or 0 because createFromParcel reads it back with readInt.
        parcel.writeInt(if (isDailymotion) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }
}
