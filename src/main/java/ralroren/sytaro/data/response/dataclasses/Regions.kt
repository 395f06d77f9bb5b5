/*
 * Holds one template region, filled by Gson and parcelled for Android; each child control goes
 * through the recursive parcel code of Controls.
 */
package ralroren.sytaro.data.response.dataclasses

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * A named region of a page template ("MainRegion", "HamburgerRegion", "MenuRegion", ...) and
 * its controls.
 */
data class Regions(
    @SerializedName("IxName")
    val ixName: String? = null,
    @SerializedName("Controls")
    val controls: List<Controls>? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(ixName)
        // Null controls write only 0 and read back as null. Otherwise the flag is 1, then comes
        // the count, then each control, which Controls.createFromParcel rebuilds in the same
        // order.
        if (controls == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(controls.size)
            controls.forEach { it.writeToParcel(parcel, flags) }
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Regions> {
        override fun createFromParcel(parcel: Parcel): Regions = Regions(
            parcel.readString(),
            if (parcel.readInt() == 0) null else List(parcel.readInt()) { Controls.createFromParcel(parcel) }
        )

        override fun newArray(size: Int): Array<Regions?> = arrayOfNulls(size)
    }
}
