/*
 * Holds one file record, filled by Gson from its JSON keys and parcelled for Android. Other
 * classes call its writeToParcel and Files.createFromParcel for each list element. Its layout is
 * therefore shared by every parent that holds Files.
 */
package ralroren.sytaro.data.response.dataclasses

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import ralroren.sytaro.data.response.tv_programs.Metadata

/**
 * One file (image, logo, link) of a content, control or writer. Fields are parcelled in
 * constructor order; metadata is preceded by a 0/1 presence flag.
 */
data class Files(
    @SerializedName("ContentType")
    val contentType: String? = null,
    @SerializedName("Url")
    val url: String? = null,
    @SerializedName("FileName")
    val fileName: String? = null,
    @SerializedName("Metadata")
    val metadata: Metadata? = null,
    @SerializedName("Title")
    val title: String? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(contentType)
        parcel.writeString(url)
        parcel.writeString(fileName)
        if (metadata == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Metadata parcels itself here, and its reader runs only when the flag is 1; a null
            // metadata costs a single int.
            metadata.writeToParcel(parcel, flags)
        }
        // title follows metadata on both sides, so reading it correctly depends on Metadata
        // consuming exactly what it wrote.
        parcel.writeString(title)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Files> {
        override fun createFromParcel(parcel: Parcel): Files = Files(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else Metadata.CREATOR.createFromParcel(parcel),
            parcel.readString()
        )

        override fun newArray(size: Int): Array<Files?> = arrayOfNulls(size)
    }
}
