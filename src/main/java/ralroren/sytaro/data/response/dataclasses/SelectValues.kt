/*
 * Holds one select value, filled by Gson and parcelled for Android. Properties writes and reads
 * each element through these methods inside its own list.
 */
package ralroren.sytaro.data.response.dataclasses

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * One chosen value of a select-type property: the shown value and its key.
 */
data class SelectValues(
    @SerializedName("Value")
    val value: String? = null,
    @SerializedName("IxName")
    val ixName: String? = null
) : Parcelable {

    /**
     * value goes before ixName, and the positional constructor call in createFromParcel relies on
     * that order; changing only one side would swap the two fields.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(value)
        parcel.writeString(ixName)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<SelectValues> {
        override fun createFromParcel(parcel: Parcel): SelectValues =
            SelectValues(parcel.readString(), parcel.readString())

        override fun newArray(size: Int): Array<SelectValues?> = arrayOfNulls(size)
    }
}
