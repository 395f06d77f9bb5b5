/*
 * Holds eight nullable fields that Gson fills from the JSON keys named in the SerializedName
 * annotations, and lets them travel through an Android Parcel. writeToParcel flattens the fields
 * in constructor order, and Creator.createFromParcel reads them back in that same order, so the
 * two must always change together.
 */
package ralroren.sytaro.data.response.tv_programs

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Ancestor(
    @SerializedName("ContentType")
    val contentType: String?,
    @SerializedName("Id")
    val id: String?,
    @SerializedName("IxName")
    val ixName: String?,
    @SerializedName("Order")
    val order: Int?,
    @SerializedName("Path")
    val path: String?,
    @SerializedName("SelfPath")
    val selfPath: String?,
    @SerializedName("Title")
    val title: String?,
    @SerializedName("Url")
    val url: String?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(contentType)
        dest.writeString(id)
        dest.writeString(ixName)
        // A 0/1 flag marks whether the nullable order follows
        if (order == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(order)
        }
        dest.writeString(path)
        dest.writeString(selfPath)
        dest.writeString(title)
        dest.writeString(url)
    }

    class Creator : Parcelable.Creator<Ancestor> {
        /**
         * Kotlin evaluates arguments left to right, so the reads follow constructor order. For
         * order, the flag is read first and the value only when the flag is nonzero: written 1
         * then 7 gives order 7, while a written 0 gives null and reads nothing more.
         */
        override fun createFromParcel(parcel: Parcel): Ancestor {
            return Ancestor(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Ancestor?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Ancestor> = Creator()
    }
}
