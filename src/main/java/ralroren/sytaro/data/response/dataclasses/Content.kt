/*
 * Content holds one content item parsed from JSON, with Gson matching each property to the key in
 * its SerializedName annotation, and can be passed between Android components as a Parcelable.
 * writeToParcel writes the properties in one fixed sequence, and CREATOR.createFromParcel reads
 * them back in that same sequence, feeding them positionally into the constructor. Nullable
 * numbers, booleans, nested objects and lists are each preceded by an int marker, 0 for null and 1
 * for present. Lists also write their size and then each element through the element's own
 * writeToParcel. Adding, removing or reordering a property needs matching edits in the
 * constructor, the writer and the reader, or every later read is shifted.
 */
package ralroren.sytaro.data.response.dataclasses

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * Every property has a default, so a Content can be built with no arguments and later filled in
 * through its var properties. As a data class, equals, hashCode and copy cover all of these
 * constructor properties, including nested lists and pathUrl.
 */
data class Content(
        @SerializedName("AssetId")
        var assetId: Int? = null,
        @SerializedName("PathString")
        var pathString: String? = null,
        @SerializedName("CreatedBy")
        var createdBy: String? = null,
        @SerializedName("Editor")
        var editor: String? = null,
        @SerializedName("Redirect")
        var redirect: String? = null,
        @SerializedName("Writers")
        var writers: ArrayList<Writer>? = null,
        @SerializedName("CommentEnabled")
        val commentEnabled: Boolean? = null,
        @SerializedName("IId")
        val iid: String? = null,
        @SerializedName("Id")
        var id: String? = null,
        @SerializedName("IxName")
        val ixName: String? = null,
        @SerializedName("Title")
        var title: String? = null,
        @SerializedName("ShortTitle")
        val shortTitle: String? = null,
        @SerializedName("Text")
        val text: String? = null,
        @SerializedName("ContentType")
        var contentType: String? = null,
        @SerializedName("Duration")
        val duration: Long = 0,
        @SerializedName("SelfPath")
        val selfPath: String? = null,
        @SerializedName("Path")
        val path: String? = null,
        @SerializedName("Url")
        var url: String? = null,
        @SerializedName("Ancestors")
        val ancestors: List<Ancestors>? = null,
        @SerializedName("Files")
        var files: List<Files>? = null,
        @SerializedName("Writer")
        var writer: Writer? = null,
        @SerializedName("ModifiedDate")
        val modifiedDate: String? = null,
        @SerializedName("StartDate")
        val startDate: String? = null,
        @SerializedName("Description")
        var description: String? = null,
        @SerializedName("MediaFiles")
        var mediaFiles: List<MediaFiles>? = null,
        @SerializedName("Template")
        val template: Template? = null,
        @SerializedName("Properties")
        val properties: List<Properties>? = null,
        @SerializedName("ContentTags")
        val contentTags: List<ContentTags>? = null,
        @SerializedName("CreatedDate")
        val createdDate: String? = null,
        @SerializedName("Relations")
        val relations: List<SuperContent>? = null,
        @SerializedName("LiveContents")
        val liveContents: List<LiveContents>? = null,
        @SerializedName("Speakers")
        val speakers: List<Speakers>? = null,
        @SerializedName("EpisodeNumber")
        val episodeNumber: Int? = null,
        @SerializedName("Similars")
        val similars: String? = null,
        @SerializedName("Status")
        val status: String? = null,
        @SerializedName("Schedule")
        val schedule: String? = null,
        @SerializedName("ViewCount")
        val viewCount: Int? = null,
        @SerializedName("LiveContentEndDate")
        val liveContentEndDate: String? = null,
        @SerializedName("DataLayer")
        val dataLayer: DataLayer? = null,
        var pathUrl: String? = ""
) : Parcelable {
    // Writes each property once, in constructor order, so that createFromParcel can read the
    // values back without any keys. Nested objects write themselves into the same dest, inline at
    // their position.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            // Int? has no null value in a Parcel, so a marker comes first. For example, null
            // writes just 0, while 42 writes 1 and then 42.
            if (assetId == null) {
                writeInt(0)
            } else {
                writeInt(1)
                // assetId is a var property, so Kotlin cannot smart-cast it after the null check
                // and needs !!. val properties such as ancestors below need no !!.
                writeInt(assetId!!)
            }
            writeString(pathString)
            writeString(createdBy)
            writeString(editor)
            writeString(redirect)
            if (writers == null) {
                writeInt(0)
            } else {
                writeInt(1)
                // The size goes before the elements so the reader knows how many elements to read
                // back. An empty list writes 1, then 0, and no elements, which reads back as an
                // empty list rather than null.
                writeInt(writers!!.size)
                writers!!.forEach {
                    it.writeToParcel(dest, flags)
                }
            }
            if (commentEnabled == null) {
                writeInt(0)
            } else {
                writeInt(1)
                // The Boolean is stored as an int after its marker. For example, false writes 1
                // then 0, and the reader turns 0 != 0 into false. null writes only 0.
                writeInt(if (commentEnabled) 1 else 0)
            }
            writeString(iid)
            writeString(id)
            writeString(ixName)
            writeString(title)
            writeString(shortTitle)
            writeString(text)
            writeString(contentType)
            // duration is non-nullable with a default of 0, so it is written with no marker.
            writeLong(duration)
            writeString(selfPath)
            writeString(path)
            writeString(url)
            if (ancestors == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(ancestors.size)
                ancestors.forEach {
                    it.writeToParcel(dest, flags)
                }
            }
            if (files == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(files!!.size)
                files!!.forEach {
                    it.writeToParcel(dest, flags)
                }
            }
            // A single nested object gets a marker but no count, unlike the lists.
            if (writer == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writer!!.writeToParcel(dest, flags)
            }
            writeString(modifiedDate)
            writeString(startDate)
            writeString(description)
            if (mediaFiles == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(mediaFiles!!.size)
                mediaFiles!!.forEach {
                    it.writeToParcel(dest, flags)
                }
            }
            if (template == null) {
                writeInt(0)
            } else {
                writeInt(1)
                template.writeToParcel(dest, flags)
            }
            if (properties == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(properties.size)
                properties.forEach {
                    it.writeToParcel(dest, flags)
                }
            }
            if (contentTags == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(contentTags.size)
                contentTags.forEach {
                    it.writeToParcel(dest, flags)
                }
            }
            // createdDate sits between contentTags and relations here. The reader must read it at
            // that exact position.
            writeString(createdDate)
            if (relations == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(relations.size)
                relations.forEach {
                    it.writeToParcel(dest, flags)
                }
            }
            if (liveContents == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(liveContents.size)
                liveContents.forEach {
                    it.writeToParcel(dest, flags)
                }
            }
            if (speakers == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(speakers.size)
                speakers.forEach {
                    it.writeToParcel(dest, flags)
                }
            }
            if (episodeNumber == null) {
                writeInt(0)
            } else {
                writeInt(1)
                // episodeNumber and viewCount are nullable val properties, so the null check
                // smart-casts them to Int without !!.
                writeInt(episodeNumber)
            }
            writeString(similars)
            writeString(status)
            writeString(schedule)
            if (viewCount == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(viewCount)
            }
            writeString(liveContentEndDate)
            if (dataLayer == null) {
                writeInt(0)
            } else {
                writeInt(1)
                dataLayer.writeToParcel(dest, flags)
            }
            // pathUrl is the last value written and the last read. It has no SerializedName, so
            // Gson matches it by its own property name. It defaults to an empty string but can
            // hold null, which writeString stores as null.
            writeString(pathUrl)
        }
    }


    // 0 means this object writes no file descriptors into the parcel.
    override fun describeContents(): Int =

            0

    companion object {
        /**
         * JvmField exposes CREATOR as a static field on Content itself. Android looks up
         * Parcelable creators through that static field, not through a getter on the companion.
         */
        @JvmField
        val CREATOR = object : Parcelable.Creator<Content> {
            override fun createFromParcel(parcel: Parcel): Content {
                with(parcel) {


                    // Constructor arguments are evaluated left to right. Each readInt, readString
                    // or readLong call therefore consumes the next value in the order
                    // writeToParcel produced.
                    return Content(
                            if (readInt() == 0) null else readInt(),
                            readString(),
                            readString(),
                            readString(),
                            readString(),
                            if (readInt() == 0) null else mutableListOf<Writer>().also {
                                // count must be read before any element, matching the size written
                                // ahead of the elements.
                                val count = readInt()
                                (0 until count).forEach { _ ->
                                    it.add(Writer.CREATOR.createFromParcel(parcel))
                                }
                            } as ArrayList<Writer>?,
                            if (readInt() == 0) null else readInt() != 0,
                            readString(),
                            readString(),
                            readString(),
                            readString(),
                            readString(),
                            readString(),
                            readString(),
                            readLong(),
                            readString(),
                            readString(),
                            readString(),
                            if (readInt() == 0) null else mutableListOf<Ancestors>().also {
                                // Each Ancestors element is rebuilt by its own CREATOR from the
                                // same parcel. Each call must consume exactly what that element's
                                // writeToParcel wrote.
                                val count = readInt()
                                (0 until count).forEach { _ ->
                                    it.add(Ancestors.CREATOR.createFromParcel(parcel))
                                }
                            },
                            if (readInt() == 0) null else mutableListOf<Files>().also {
                                // The Files, MediaFiles, Properties, ContentTags, SuperContent,
                                // LiveContents and Speakers lists all use this same marker, count
                                // and elements pattern.
                                val count = readInt()
                                (0 until count).forEach { _ ->
                                    it.add(Files.CREATOR.createFromParcel(parcel))
                                }
                            },
                            if (readInt() == 0) null else Writer.CREATOR.createFromParcel(parcel),
                            readString(),
                            readString(),
                            readString(),
                            if (readInt() == 0) null else mutableListOf<MediaFiles>().also {
                                val count = readInt()
                                (0 until count).forEach { _ ->
                                    it.add(MediaFiles.CREATOR.createFromParcel(parcel))
                                }
                            },
                            if (readInt() == 0) null else Template.CREATOR.createFromParcel(parcel),
                            if (readInt() == 0) null else mutableListOf<Properties>().also {
                                // Each list is created fresh with mutableListOf, so the rebuilt
                                // object shares no list with the object that was written.
                                val count = readInt()
                                (0 until count).forEach { _ ->
                                    it.add(Properties.CREATOR.createFromParcel(parcel))
                                }
                            },
                            if (readInt() == 0) null else mutableListOf<ContentTags>().also {
                                val count = readInt()
                                (0 until count).forEach { _ ->
                                    it.add(ContentTags.CREATOR.createFromParcel(parcel))
                                }
                            },
                            readString(),
                            if (readInt() == 0) null else mutableListOf<SuperContent>().also {
                                // relations holds SuperContent elements. Each element reads itself
                                // using SuperContent's CREATOR.
                                val count = readInt()
                                (0 until count).forEach { _ ->
                                    it.add(SuperContent.CREATOR.createFromParcel(parcel))
                                }
                            },
                            if (readInt() == 0) null else mutableListOf<LiveContents>().also {
                                val count = readInt()
                                (0 until count).forEach { _ ->
                                    it.add(LiveContents.CREATOR.createFromParcel(parcel))
                                }
                            },
                            if (readInt() == 0) null else mutableListOf<Speakers>().also {
                                val count = readInt()
                                (0 until count).forEach { _ ->
                                    it.add(Speakers.CREATOR.createFromParcel(parcel))
                                }
                            },
                            if (readInt() == 0) null else readInt(),
                            readString(),
                            readString(),
                            readString(),
                            if (readInt() == 0) null else readInt(),
                            readString(),
                            if (readInt() == 0) null else DataLayer.CREATOR.createFromParcel(parcel),
                            readString()
                    )
                }
            }

            // Returns an array of nulls of the requested size. This lets Android create arrays of
            // Content when reading arrays from a parcel.
            override fun newArray(size: Int): Array<Content?> = arrayOfNulls(size)
        }
    }
}
