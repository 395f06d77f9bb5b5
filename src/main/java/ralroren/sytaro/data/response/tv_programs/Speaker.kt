/*
 * Holds a speaker's full name, id and url from the JSON response and parcels them as three
 * nullable strings.
 */
package ralroren.sytaro.data.response.tv_programs

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Speaker(
    @SerializedName("FullName")
    val fullName: String?,
    @SerializedName("Id")
    val id: String?,
    @SerializedName("Url")
    val url: String?
):Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(fullName)
        parcel.writeString(id)
        parcel.writeString(url)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Speaker> {
        /**
         * Rebuilds the speaker by reading fullName, id and url in the exact order writeToParcel
         * wrote them. Reordering either side silently swaps field values.
         */
        override fun createFromParcel(parcel: Parcel): Speaker {
            return Speaker(
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Speaker?> {
            return arrayOfNulls(size)
        }
    }
}
