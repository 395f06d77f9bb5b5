/*
 * Carries a description, section, title and optional embed code for a content item. Gson fills it
 * from the JSON keys, and it is flattened into a Parcel as four strings. FileX nests it behind a
 * presence flag.
 */
package ralroren.sytaro.data.response.tv_programs

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Metadata(
    @SerializedName("Description")
    val description: String?,
    @SerializedName("Section")
    val section: String?,
    @SerializedName("Title")
    val title: String?,
    @SerializedName("EmbedCode")
    val embedCode: String? = null
):Parcelable {
    /**
     * Writes description, section, title, embedCode. createFromParcel reads them back in the same order, so
     * reorder both together.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(description)
        parcel.writeString(section)
        parcel.writeString(title)
        parcel.writeString(embedCode)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Metadata> {
        /**
         * Reads all four strings unconditionally, so a parcel written by this class restores
         * embedCode as well. A null string written by writeString comes back as null from
         * readString.
         */
        override fun createFromParcel(parcel: Parcel): Metadata {
            return Metadata(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Metadata?> {
            return arrayOfNulls(size)
        }
    }
}
