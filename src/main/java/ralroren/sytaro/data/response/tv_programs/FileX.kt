/*
 * Holds one file entry from the JSON response, filled by Gson through the SerializedName keys, and
 * lets it pass between Android components as a Parcelable. writeToParcel and createFromParcel must
 * agree on field order: contentType, fileName, an int flag followed by the nested Metadata when
 * present, then url.
 */
package ralroren.sytaro.data.response.tv_programs

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class FileX(
    @SerializedName("ContentType")
    val contentType: String?,
    @SerializedName("FileName")
    val fileName: String?,
    @SerializedName("Metadata")
    val metadata: Metadata?,
    @SerializedName("Url")
    val url: String?
):Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(contentType)
        parcel.writeString(fileName)
        // Presence flag precedes the nested metadata
        if (metadata == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Metadata writes its four strings inline into this same parcel. That is why
            // createFromParcel passes the parcel straight to Metadata.CREATOR after it reads a
            // flag of 1, then continues with url.
            metadata.writeToParcel(parcel, flags)
        }
        parcel.writeString(url)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FileX> {
        override fun createFromParcel(parcel: Parcel): FileX {
            return FileX(
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else Metadata.CREATOR.createFromParcel(parcel),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<FileX?> {
            return arrayOfNulls(size)
        }
    }
}
