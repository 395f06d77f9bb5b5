/*
 * Has the same description, section and title fields as Metadata but no embed code, so its parcel
 * holds exactly three strings.
 */
package ralroren.sytaro.data.response.tv_programs

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class MetadataX(
    @SerializedName("Description")
    val description: String?,
    @SerializedName("Section")
    val section: String?,
    @SerializedName("Title")
    val title: String?
):Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(description)
        parcel.writeString(section)
        parcel.writeString(title)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MetadataX> {
        /**
         * Reads the three strings in the order writeToParcel writes them. Its parcel layout
         * differs from Metadata's, so the two creators cannot read each other's output.
         */
        override fun createFromParcel(parcel: Parcel): MetadataX {
            return MetadataX(
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<MetadataX?> {
            return arrayOfNulls(size)
        }
    }
}
