/*
 * Holds one contact entry of a writer, filled by Gson and parcelled for Android as two strings.
 */
package ralroren.sytaro.data.response.dataclasses

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * One contact of a writer: its type ("Email", "TwitterAddress", ...) and the address.
 */
data class SocialTags(
    @SerializedName("Type")
    val type: String? = null,
    @SerializedName("Tag")
    val tag: String? = null
) : Parcelable {

    /**
     * The order is type, then tag. createFromParcel passes them by position, so swapping either
     * side would turn the address into the type.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type)
        parcel.writeString(tag)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<SocialTags> {
        override fun createFromParcel(parcel: Parcel): SocialTags =
            SocialTags(parcel.readString(), parcel.readString())

        override fun newArray(size: Int): Array<SocialTags?> = arrayOfNulls(size)
    }
}
