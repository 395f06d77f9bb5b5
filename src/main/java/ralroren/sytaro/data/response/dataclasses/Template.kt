/*
 * Holds the optional Regions list from JSON and parcels it as a 0/1 presence flag, then the size,
 * then each region's own data. createFromParcel reads the same layout back.
 */
package ralroren.sytaro.data.response.dataclasses

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Template(
        @SerializedName("Regions")
        val regions: List<Regions>?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (regions == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(regions.size)
            regions.forEach { it.writeToParcel(parcel, flags) }
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Template> {
        /**
         * No per-element flags are read here, unlike SuperContent's list layout, because
         * writeToParcel writes none.
         */
        override fun createFromParcel(parcel: Parcel): Template =
            Template(if (parcel.readInt() == 0) null else List(parcel.readInt()) { Regions.createFromParcel(parcel) })

        override fun newArray(size: Int): Array<Template?> = arrayOfNulls(size)
    }
}
