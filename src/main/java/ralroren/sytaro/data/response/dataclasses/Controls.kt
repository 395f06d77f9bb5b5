/*
 * Models one node of a control tree. Controls can nest, so parcelling recurses through
 * writeToParcel and createFromParcel for the child controls, while ContentViews, DataSource and
 * Properties parcel themselves. writeList gives the three lists one shared layout: a flag, then
 * the size, then the elements.
 */
package ralroren.sytaro.data.response.dataclasses

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * One control (module) of a page region: its kind (ixName), properties, the contents it shows
 * (contentViews or its dataSource) and nested controls. Parcelled in constructor order, each
 * nullable list or object behind a 0/1 flag.
 */
data class Controls(
    @SerializedName("Code")
    val code: String? = null,
    @SerializedName("ContentCount")
    val contentCount: Int? = null,
    @SerializedName("ContentViews")
    val contentViews: List<ContentViews>? = null,
    @SerializedName("Controls")
    val controls: List<Controls>? = null,
    @SerializedName("DataSource")
    val dataSource: DataSource? = null,
    @SerializedName("IxName")
    val ixName: String? = null,
    @SerializedName("Properties")
    val properties: List<Properties>? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(code)
        // contentCount is nullable too, so it is flagged: null writes only 0, while 5 writes 1 and
        // then 5.
        if (contentCount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(contentCount)
        }
        // The order of contentViews, controls, dataSource, ixName and properties is the order
        // createFromParcel reads; a swap would parse one list's data as another type.
        writeList(parcel, contentViews, flags)
        writeList(parcel, controls, flags)
        if (dataSource == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            dataSource.writeToParcel(parcel, flags)
        }
        parcel.writeString(ixName)
        writeList(parcel, properties, flags)
    }

    /**
     * Accepts List<Parcelable>? so all three element types fit. An empty list writes 1 and 0 and
     * reads back as an empty list, not as null.
     */
    private fun writeList(parcel: Parcel, list: List<Parcelable>?, flags: Int) {
        if (list == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(list.size)
            list.forEach { it.writeToParcel(parcel, flags) }
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Controls> {
        /**
         * Child controls are rebuilt by this same createFromParcel, so nested trees come back
         * depth-first, in the order they were written.
         */
        override fun createFromParcel(parcel: Parcel): Controls = Controls(
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else List(parcel.readInt()) { ContentViews.createFromParcel(parcel) },
            if (parcel.readInt() == 0) null else List(parcel.readInt()) { createFromParcel(parcel) },
            if (parcel.readInt() == 0) null else DataSource.CREATOR.createFromParcel(parcel),
            parcel.readString(),
            if (parcel.readInt() == 0) null else List(parcel.readInt()) { Properties.createFromParcel(parcel) }
        )

        override fun newArray(size: Int): Array<Controls?> = arrayOfNulls(size)
    }
}
