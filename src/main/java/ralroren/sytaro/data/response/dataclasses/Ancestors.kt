/*
 * Holds one ancestor record, which Gson reads from JSON keys such as "Id" and "Path", and lets
 * Android pass it between components inside a Parcel. writeToParcel and the Parcel constructor
 * must handle the seven strings in the same order, or values land in the wrong properties.
 */
package ralroren.sytaro.data.response.dataclasses

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Ancestors(
    @SerializedName("Id")
    val id: String?,
    @SerializedName("ContentType")
    val contentType: String?,
    @SerializedName("Title")
    val title: String?,
    @SerializedName("Path")
    val path: String?,
    @SerializedName("IxName")
    var ixName: String?,
    @SerializedName("SelfPath")
    val selfPath: String?,
    @SerializedName("Url")
    val url: String?
) : Parcelable {
    /**
     * Reads the seven strings in declaration order, the same order writeToParcel writes them.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(contentType)
        parcel.writeString(title)
        parcel.writeString(path)
        parcel.writeString(ixName)
        parcel.writeString(selfPath)
        parcel.writeString(url)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up this creator by the name CREATOR to rebuild single instances and arrays.
     */
    companion object CREATOR : Parcelable.Creator<Ancestors> {
        override fun createFromParcel(parcel: Parcel): Ancestors {
            return Ancestors(parcel)
        }

        override fun newArray(size: Int): Array<Ancestors?> {
            return arrayOfNulls(size)
        }
    }
}
