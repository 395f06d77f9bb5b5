/*
 * Carries one TV program content view, mapped from JSON by Gson, and lets Android pass it between
 * components as a Parcelable. writeToParcel writes the fields in a fixed order, and
 * Creator.createFromParcel reads them back in exactly that order, so any field added or moved has
 * to change both methods together. The nested Content and FileX values are written by their own
 * writeToParcel and rebuilt by their own CREATOR objects.
 */
package ralroren.sytaro.data.response.tv_programs

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import java.util.ArrayList
import java.util.Date

data class ContentView(
    @SerializedName("Content")
    val content: Content?,
    @SerializedName("Files")
    val files: List<FileX?>?,
    @SerializedName("ModifiedDate")
    val modifiedDate: Date?,
    @SerializedName("ShortTitle")
    val shortTitle: String?,
    @SerializedName("StartDate")
    val startDate: Date?,
    @SerializedName("Title")
    val title: String?,
    @SerializedName("Url")
    val url: String?
):Parcelable{
    // Nullable values are preceded by a 0/1 presence flag; lists also carry their size.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (content == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            content.writeToParcel(dest, flags)
        }
        if (files == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(files.size)
            for (file in files) {
                // A null element inside the list gets its own 0 flag, so list positions are kept:
                // [a, null] writes 1, 2, 1, a's fields, 0.
                if (file == null) {
                    dest.writeInt(0)
                    continue
                }
                dest.writeInt(1)
                file.writeToParcel(dest, flags)
            }
        }
        // Dates go through Java serialization, and writeSerializable and readSerializable both
        // handle null, so no presence flag is written; the reader casts the value back to Date? at
        // the matching step.
        dest.writeSerializable(modifiedDate)
        dest.writeString(shortTitle)
        dest.writeSerializable(startDate)
        dest.writeString(title)
        dest.writeString(url)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<ContentView> {
        override fun createFromParcel(parcel: Parcel): ContentView {
            // Each read uses the next value in the parcel, so getting one flag out of step would
            // misread every field after it.
            val content = if (parcel.readInt() == 0) null else Content.CREATOR.createFromParcel(parcel)
            var files: ArrayList<FileX?>? = null
            if (parcel.readInt() != 0) {
                // The size is only present when the flag is nonzero, mirroring the write side.
                val size = parcel.readInt()
                files = ArrayList(size)
                repeat(size) {
                    files.add(if (parcel.readInt() == 0) null else FileX.CREATOR.createFromParcel(parcel))
                }
            }
            val modifiedDate = parcel.readSerializable() as Date?
            val shortTitle = parcel.readString()
            val startDate = parcel.readSerializable() as Date?
            val title = parcel.readString()
            val url = parcel.readString()
            return ContentView(content, files, modifiedDate, shortTitle, startDate, title, url)
        }

        override fun newArray(size: Int): Array<ContentView?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ContentView> = Creator()
    }
}
