/*
 * Holds a tag's IxName and Name from JSON and makes it a Parcelable; the two strings are written
 * and read in the same order, and writeString and readString carry null themselves, so no markers
 * are needed.
 */
package ralroren.sytaro.data.response.tv_programs

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class ContentTag(
    @SerializedName("IxName")
    val ixName: String?,
    @SerializedName("Name")
    val name: String?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(ixName)
        parcel.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<ContentTag> {
        override fun createFromParcel(parcel: Parcel): ContentTag {
            // Kotlin evaluates arguments left to right, so the first string read fills ixName.
            return ContentTag(parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<ContentTag?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ContentTag> = Creator()
    }
}
