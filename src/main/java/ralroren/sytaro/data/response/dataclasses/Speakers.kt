/*
 * Holds one speaker of a programme, filled by Gson and parcelled for Android as three strings.
 */
package ralroren.sytaro.data.response.dataclasses

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * A presenter or guest of a programme content.
 */
data class Speakers(
    @SerializedName("Id")
    val id: String? = null,
    @SerializedName("FullName")
    val fullName: String? = null,
    @SerializedName("Url")
    val url: String? = null
) : Parcelable {

    /**
     * The order id, fullName, url matches the positional constructor call in createFromParcel; a
     * null string is written and read back as null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(fullName)
        parcel.writeString(url)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Speakers> {
        override fun createFromParcel(parcel: Parcel): Speakers =
            Speakers(parcel.readString(), parcel.readString(), parcel.readString())

        override fun newArray(size: Int): Array<Speakers?> = arrayOfNulls(size)
    }
}
