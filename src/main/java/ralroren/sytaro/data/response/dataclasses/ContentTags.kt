/*
 * Holds one tag of a content, filled by Gson from its JSON keys and moved between Android
 * components as a Parcelable.
 */
package ralroren.sytaro.data.response.dataclasses

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * A tag of a content: its key (used for tag search) and shown name.
 */
data class ContentTags(
    @SerializedName("IxName")
    val ixName: String? = null,
    @SerializedName("Name")
    val name: String? = null
) : Parcelable {

    /**
     * The write order here must match the read order in createFromParcel, ixName first and then
     * name; swapping only one side silently exchanges the two values.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(ixName)
        parcel.writeString(name)
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<ContentTags> {
        override fun createFromParcel(parcel: Parcel): ContentTags =
            ContentTags(parcel.readString(), parcel.readString())

        override fun newArray(size: Int): Array<ContentTags?> = arrayOfNulls(size)
    }
}
