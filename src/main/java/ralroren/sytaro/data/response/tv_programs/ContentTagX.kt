/*
 * Same two JSON keys and parcel layout as ContentTag, but a separate type: its CREATOR builds only
 * ContentTagX, so a parcel must be read back with the class that wrote it.
 */
package ralroren.sytaro.data.response.tv_programs

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class ContentTagX(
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

    class Creator : Parcelable.Creator<ContentTagX> {
        override fun createFromParcel(parcel: Parcel): ContentTagX {
            // Arguments run left to right, so the first readString fills ixName and the second
            // fills name, matching writeToParcel.
            return ContentTagX(parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<ContentTagX?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ContentTagX> = Creator()
    }
}
