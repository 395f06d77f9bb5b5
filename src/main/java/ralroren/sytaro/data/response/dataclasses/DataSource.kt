/*
 * Holds a named content source with an optional count and optional list of Content, filled by Gson
 * and passed through a Parcel. For each nullable non-string value, writeToParcel writes an int
 * flag (0 absent, 1 present) before the value itself. createFromParcel reads the flag first to
 * decide whether to read the value.
 */
package ralroren.sytaro.data.response.dataclasses

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class DataSource(
    @SerializedName("Id")
    val id: String?,
    @SerializedName("IxName")
    val ixName: String?,
    @SerializedName("Name")
    val name: String?,
    @SerializedName("Description")
    val description: String?,
    @SerializedName("Count")
    val count: Int?,
    @SerializedName("Contents")
    var contents: List<Content>?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(ixName)
        dest.writeString(name)
        dest.writeString(description)
        // A bare writeInt could not represent null, so the flag lets the reader tell null apart
        // from a real 0.
        if (count == null) {
            dest.writeInt(0) // false
        } else {
            dest.writeInt(1) // true
            dest.writeInt(count)
        }
        if (contents == null) {
            dest.writeInt(0) // false
        } else {
            dest.writeInt(1) // true
            // Example: two items are written as 1, 2, then the two Content records back to back.
            dest.writeInt(contents!!.size)
            for (content in contents!!) {
                content.writeToParcel(dest, flags)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<DataSource> {
        override fun createFromParcel(parcel: Parcel): DataSource {
            val id = parcel.readString()
            val ixName = parcel.readString()
            val name = parcel.readString()
            val description = parcel.readString()
            // The flag int is read first; only on a nonzero flag is the following int taken as the
            // count.
            val count = if (parcel.readInt() == 0) null else parcel.readInt()
            val contentsList = if (parcel.readInt() == 0) {
                null
            } else {
                // The stored size presizes the list and says how many Content records to read,
                // each with Content.CREATOR.
                val size = parcel.readInt()
                ArrayList<Content>(size).apply {
                    repeat(size) {
                        add(Content.CREATOR.createFromParcel(parcel))
                    }
                }
            }

            return DataSource(id, ixName, name, description, count, contentsList)
        }

        override fun newArray(size: Int): Array<DataSource?> {
            return arrayOfNulls(size)
        }
    }
}
