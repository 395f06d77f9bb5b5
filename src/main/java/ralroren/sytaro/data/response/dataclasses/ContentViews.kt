/*
 * Carries one content entry of a control, filled by Gson and parcelled for Android. writeToParcel
 * and the CREATOR's createFromParcel must stay in step field by field. The nested Files and
 * Content each write and read themselves inside this layout.
 */
package ralroren.sytaro.data.response.dataclasses

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * One content as a control shows it: the control's own title, images and link over the content.
 * Nullable lists and objects are parcelled behind a 0/1 presence flag, in constructor order.
 */
data class ContentViews(
    @SerializedName("Url")
    val url: String? = null,
    @SerializedName("Id")
    val id: String? = null,
    @SerializedName("ModifiedDate")
    val modifiedDate: String? = null,
    @SerializedName("Title")
    val title: String? = null,
    @SerializedName("ShortTitle")
    val shortTitle: String? = null,
    @SerializedName("Files")
    val files: List<Files>? = null,
    @SerializedName("Content")
    val content: Content? = null,
    @SerializedName("StartDate")
    val startDate: String? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(url)
        parcel.writeString(id)
        parcel.writeString(modifiedDate)
        parcel.writeString(title)
        parcel.writeString(shortTitle)
        if (files == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The size follows the flag so the reader knows how many Files to rebuild; two files,
            // for example, write 1, then 2, then each file's own fields.
            parcel.writeInt(files.size)
            files.forEach { it.writeToParcel(parcel, flags) }
        }
        if (content == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Content writes its own fields inline here; if its reader consumed more or less than
            // it wrote, startDate and every field after it would be read from the wrong place.
            content.writeToParcel(parcel, flags)
        }
        // startDate sits after both optional blocks, in its last constructor slot, and is read
        // back in the same position.
        parcel.writeString(startDate)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<ContentViews> {
        /**
         * Kotlin evaluates the arguments left to right, so each flag's readInt runs before the
         * size or object it guards; reordering the constructor parameters would break this read.
         */
        override fun createFromParcel(parcel: Parcel): ContentViews = ContentViews(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else List(parcel.readInt()) { Files.createFromParcel(parcel) },
            if (parcel.readInt() == 0) null else Content.CREATOR.createFromParcel(parcel),
            parcel.readString()
        )

        override fun newArray(size: Int): Array<ContentViews?> = arrayOfNulls(size)
    }
}
