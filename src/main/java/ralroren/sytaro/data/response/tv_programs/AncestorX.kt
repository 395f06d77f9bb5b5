/*
 * Carries the same eight nullable, Gson-mapped fields as a parcelable value. Writing and reading
 * share one fixed field order, and a flag int guards the nullable order so the reader knows
 * whether a value follows.
 */
package ralroren.sytaro.data.response.tv_programs

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class AncestorX(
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

    /**
     * A field added or moved here must be read at the same position in createFromParcel, or every
     * later read lands on the wrong data.
     */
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

    class Creator : Parcelable.Creator<AncestorX> {
        /**
         * Arguments are evaluated in order, so each read consumes what writeToParcel wrote at that
         * position. The order argument takes one int when it is null (flag 0) and two ints
         * otherwise (flag 1 then the value).
         */
        override fun createFromParcel(parcel: Parcel): AncestorX {
            return AncestorX(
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

        override fun newArray(size: Int): Array<AncestorX?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AncestorX> = Creator()
    }
}
