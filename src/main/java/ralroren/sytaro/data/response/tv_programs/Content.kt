/*
 * Holds one content item read from JSON by Gson, with each property bound to the key in its
 * SerializedName, and lets it travel between Android components as a Parcelable. writeToParcel
 * flattens the fields in declaration order. It puts an int marker before every nullable list, list
 * element, duration and writer, so null can be told apart from a value. Creator.createFromParcel
 * reads the same stream back in that exact order and builds a new Content, so any field added,
 * removed or moved must change both methods together. The nested Ancestor, ContentTag, FileX,
 * Speaker and Writer objects write and read their own parts inside this stream.
 */
package ralroren.sytaro.data.response.tv_programs

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import ralroren.sytaro.data.response.dataclasses.Writer

/**
 * Every property is nullable, so any key missing from the JSON leaves null, and the parcel code
 * below handles null for each one.
 */
data class Content(
    @SerializedName("Ancestors")
    val ancestors: List<Ancestor?>?,
    @SerializedName("ContentTags")
    val contentTags: List<ContentTag?>?,
    @SerializedName("ContentType")
    val contentType: String?,
    @SerializedName("Description")
    val description: String?,
    @SerializedName("Duration")
    val duration: Int?,
    @SerializedName("Files")
    val files: List<FileX?>?,
    @SerializedName("Id")
    val id: String?,
    @SerializedName("IxName")
    val ixName: String?,
    @SerializedName("ModifiedDate")
    val modifiedDate: String?,
    @SerializedName("Schedule")
    val schedule: String?,
    @SerializedName("SelfPath")
    val selfPath: String?,
    @SerializedName("Speakers")
    val speakers: List<Speaker?>?,
    @SerializedName("StartDate")
    val startDate: String?,
    @SerializedName("Title")
    val title: String?,
    @SerializedName("Url")
    val url: String?,
    @SerializedName("Writer")
    val writer: Writer?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A nullable list is written as a marker, then its size, then for each element a marker
        // and, if present, the element's own data; for example [a, null] becomes 1, 2, 1, a's
        // fields, 0, and a null list is just 0.
        if (ancestors == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(ancestors.size)
            ancestors.forEach {
                if (it == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    it.writeToParcel(parcel, flags)
                }
            }
        }
        if (contentTags == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(contentTags.size)
            contentTags.forEach {
                if (it == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    it.writeToParcel(parcel, flags)
                }
            }
        }
        // writeString already carries null itself, so the strings need no marker.
        parcel.writeString(contentType)
        parcel.writeString(description)
        // An Int has no null form in the parcel, so a marker comes first; a duration of 0 writes 1
        // then 0, which the reader keeps apart from a null duration written as a single 0.
        if (duration == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(duration)
        }
        if (files == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(files.size)
            files.forEach {
                if (it == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    it.writeToParcel(parcel, flags)
                }
            }
        }
        parcel.writeString(id)
        parcel.writeString(ixName)
        parcel.writeString(modifiedDate)
        parcel.writeString(schedule)
        parcel.writeString(selfPath)
        if (speakers == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(speakers.size)
            speakers.forEach {
                if (it == null) parcel.writeInt(0)
                else {
                    parcel.writeInt(1)
                    it.writeToParcel(parcel, flags)
                }
            }
        }
        parcel.writeString(startDate)
        parcel.writeString(title)
        parcel.writeString(url)
        // The writer is the last item in the stream, so createFromParcel must read it last.
        if (writer == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            writer.writeToParcel(parcel, flags)
        }
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<Content> {
        override fun createFromParcel(parcel: Parcel): Content {
            // Reads mirror writeToParcel step by step; reading one int too many or too few shifts
            // every later field.
            val ancestorNull = parcel.readInt() == 0
            val ancestors = if (ancestorNull) null else {
                val size = parcel.readInt()
                // The size read from the parcel sets the capacity, and the loop then fills exactly
                // that many slots.
                val list = ArrayList<Ancestor?>(size)
                for (i in 0 until size) {
                    val isNull = parcel.readInt() == 0
                    list.add(
                        if (isNull) null else {
                            Ancestor.CREATOR.createFromParcel(parcel)
                        }
                    )
                }
                list
            }
            val contentTagNull = parcel.readInt() == 0
            val contentTags = if (contentTagNull) null else {
                val size = parcel.readInt()
                val list = ArrayList<ContentTag?>(size)
                for (i in 0 until size) {
                    val isNull = parcel.readInt() == 0
                    list.add(
                        if (isNull) null else {
                            ContentTag.CREATOR.createFromParcel(parcel)
                        }
                    )
                }
                list
            }
            val contentType = parcel.readString()
            val description = parcel.readString()
            // Reads the marker; only a nonzero marker is followed by the stored duration, so 1
            // then 45 gives 45 while 0 gives null.
            val duration = parcel.readInt().run {
                if (this == 0) null else parcel.readInt()
            }
            val fileNull = parcel.readInt() == 0
            val files = if (fileNull) null else {
                val size = parcel.readInt()
                val list = ArrayList<FileX?>(size)
                for (i in 0 until size) {
                    val isNull = parcel.readInt() == 0
                    list.add(
                        if (isNull) null else {
                            FileX.CREATOR.createFromParcel(parcel)
                        }
                    )
                }
                list
            }
            val id = parcel.readString()
            val ixName = parcel.readString()
            val modifietDate = parcel.readString()
            val schedule = parcel.readString()
            val selfPathe = parcel.readString()
            val speakerNull = parcel.readInt() == 0
            val speakers = if (speakerNull) null else {
                val size = parcel.readInt()
                val list = ArrayList<Speaker?>(size)
                for (i in 0 until size) {
                    val isNull = parcel.readInt() == 0
                    list.add(
                        if (isNull) null else {
                            Speaker.CREATOR.createFromParcel(parcel)
                        }
                    )
                }
                list
            }
            val startDate = parcel.readString()
            val title = parcel.readString()
            val url = parcel.readString()
            val writernull = parcel.readInt() == 0
            val writer = if (writernull) null else {
                Writer.CREATOR.createFromParcel(parcel)
            }
            // Arguments are positional and must follow the constructor's declaration order, not
            // the read order, though here the two coincide.
            return Content(
                ancestors, contentTags, contentType, description, duration, files, id, ixName,
                modifietDate, schedule, selfPathe, speakers, startDate, title, url, writer,
            )
        }

        /**
         * Returns an array of the requested size filled with null, for callers that read arrays of
         * Content.
         */
        override fun newArray(size: Int): Array<Content?> {
            return arrayOfNulls(size)
        }

    }

    companion object {
        /**
         * JvmField exposes CREATOR as a plain static field, the form Android looks up when it
         * rebuilds a Content from a parcel.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<Content> = Creator()
    }
}
