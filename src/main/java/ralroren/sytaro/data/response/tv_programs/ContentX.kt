/*
 * Carries one full TV program content record, mapped from JSON by Gson, and lets it travel through
 * Android Parcels. writeToParcel and Creator.createFromParcel walk its sixteen fields in the same
 * fixed order, so the two methods must stay in step. The ancestor, tag and file lists hold
 * non-null elements, so each element is written back to back with no per-element flag. The nested
 * AncestorX, ContentTagX, File and Writer values use their own writeToParcel and CREATOR. Strings
 * and dates carry their own null handling, while the lists, duration and writer each get a 0/1
 * flag.
 */
package ralroren.sytaro.data.response.tv_programs

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import ralroren.sytaro.data.response.dataclasses.Writer

import java.util.ArrayList
import java.util.Date

data class ContentX(
    @SerializedName("Ancestors")
    val ancestors: List<AncestorX>?,
    @SerializedName("ContentTags")
    val contentTags: List<ContentTagX>?,
    @SerializedName("ContentType")
    val contentType: String?,
    @SerializedName("Description")
    val description: String?,
    @SerializedName("Duration")
    val duration: Int?,
    @SerializedName("Files")
    val files: List<File>?,
    @SerializedName("Id")
    val id: String?,
    @SerializedName("IxName")
    val ixName: String?,
    @SerializedName("ModifiedDate")
    val modifiedDate: Date?,
    @SerializedName("Path")
    val path: String?,
    @SerializedName("SelfPath")
    val selfPath: String?,
    @SerializedName("ShortTitle")
    val shortTitle: String?,
    @SerializedName("StartDate")
    val startDate: Date?,
    @SerializedName("Title")
    val title: String?,
    @SerializedName("Url")
    val url: String?,
    @SerializedName("Writer")
    val writer: Writer?
):Parcelable{
    // Nullable values are preceded by a 0/1 presence flag; lists also carry their size.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (ancestors == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(ancestors.size)
            // Three ancestors write 1, 3, then three AncestorX records in order. An empty list
            // writes 1, 0 and comes back as an empty list rather than null.
            for (ancestor in ancestors) {
                ancestor.writeToParcel(dest, flags)
            }
        }
        if (contentTags == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(contentTags.size)
            for (contentTag in contentTags) {
                contentTag.writeToParcel(dest, flags)
            }
        }
        dest.writeString(contentType)
        dest.writeString(description)
        // A nullable Int cannot travel through writeInt alone, so the flag comes first: a duration
        // of 90 writes 1, 90, and null writes only 0.
        if (duration == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(duration)
        }
        if (files == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(files.size)
            for (file in files) {
                file.writeToParcel(dest, flags)
            }
        }
        // writeString accepts null and readString returns it, so these string fields need no
        // presence flag.
        dest.writeString(id)
        dest.writeString(ixName)
        // Dates use Java serialization, which also carries null without a separate flag.
        dest.writeSerializable(modifiedDate)
        dest.writeString(path)
        dest.writeString(selfPath)
        dest.writeString(shortTitle)
        dest.writeSerializable(startDate)
        dest.writeString(title)
        dest.writeString(url)
        // Writer is the last field written, so its flag is the last value that createFromParcel
        // reads.
        if (writer == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            writer.writeToParcel(dest, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<ContentX> {
        override fun createFromParcel(parcel: Parcel): ContentX {
            // The lists are built with their exact capacity from the size that was written.
            var ancestors: ArrayList<AncestorX>? = null
            if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                ancestors = ArrayList(size)
                repeat(size) {
                    ancestors.add(AncestorX.CREATOR.createFromParcel(parcel))
                }
            }
            var contentTags: ArrayList<ContentTagX>? = null
            if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                contentTags = ArrayList(size)
                repeat(size) {
                    contentTags.add(ContentTagX.CREATOR.createFromParcel(parcel))
                }
            }
            val contentType = parcel.readString()
            val description = parcel.readString()
            // The flag is read first and the value only when it is nonzero, matching the two-value
            // write for a present duration.
            val duration = if (parcel.readInt() == 0) null else parcel.readInt()
            var files: ArrayList<File>? = null
            if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                files = ArrayList(size)
                repeat(size) {
                    files.add(File.CREATOR.createFromParcel(parcel))
                }
            }
            val id = parcel.readString()
            val ixName = parcel.readString()
            val modifiedDate = parcel.readSerializable() as Date?
            val path = parcel.readString()
            val selfPath = parcel.readString()
            val shortTitle = parcel.readString()
            val startDate = parcel.readSerializable() as Date?
            val title = parcel.readString()
            val url = parcel.readString()
            // The test here is written as != 0 rather than == 0, but it means the same as the
            // other flags: 1 means a Writer follows.
            val writer = if (parcel.readInt() != 0) Writer.CREATOR.createFromParcel(parcel) else null
            // The arguments must follow the constructor's declaration order, because neighbouring
            // String and Date? values would still compile if they were swapped.
            return ContentX(
                ancestors, contentTags, contentType, description, duration, files, id, ixName, modifiedDate,
                path, selfPath, shortTitle, startDate, title, url, writer
            )
        }

        /**
         * Android calls newArray when it unparcels arrays of this type, and every slot starts as
         * null.
         */
        override fun newArray(size: Int): Array<ContentX?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ContentX> = Creator()
    }
}
