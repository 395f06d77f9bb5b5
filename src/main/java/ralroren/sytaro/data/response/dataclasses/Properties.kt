package ralroren.sytaro.data.response.dataclasses

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * A named property of a content or control: a plain value or a list of select values. The list
 * is parcelled as a 0/1 flag, its size, then each element.
 */
data class Properties(
    @SerializedName("IxName")
    val ixName: String? = null,
    @SerializedName("Name")
    val name: String? = null,
    @SerializedName("Value")
    val value: String? = null,
    @SerializedName("SelectValues")
    val selectValues: List<SelectValues>? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(ixName)
        parcel.writeString(name)
        parcel.writeString(value)
        if (selectValues == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(selectValues.size)
            selectValues.forEach { it.writeToParcel(parcel, flags) }
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Properties> {
        override fun createFromParcel(parcel: Parcel): Properties = Properties(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else List(parcel.readInt()) { SelectValues.createFromParcel(parcel) }
        )

        override fun newArray(size: Int): Array<Properties?> = arrayOfNulls(size)
    }
}
