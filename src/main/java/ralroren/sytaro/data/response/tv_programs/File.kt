/*
 * Describes a file by content type, name, optional MetadataX and URL, read by Gson and Parcelable
 * so it can pass between Android components. The Parcel constructor and writeToParcel must keep
 * one field order.
 */
package ralroren.sytaro.data.response.tv_programs

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class File(
    @SerializedName("ContentType")
    val contentType: String?,
    @SerializedName("FileName")
    val fileName: String?,
    @SerializedName("Metadata")
    val metadata: MetadataX?,
    @SerializedName("Url")
    val url: String?
) : Parcelable {
    // Metadata is preceded by a presence flag: 0 for null, 1 otherwise
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else MetadataX.CREATOR.createFromParcel(parcel),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(contentType)
        parcel.writeString(fileName)
        // The flag written here is what the constructor checks before calling MetadataX.CREATOR.
        if (metadata == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            metadata.writeToParcel(parcel, flags)
        }
        // url goes last because the constructor reads it last.
        parcel.writeString(url)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<File> {
        override fun createFromParcel(parcel: Parcel): File {
            return File(parcel)
        }

        override fun newArray(size: Int): Array<File?> {
            return arrayOfNulls(size)
        }
    }
}
