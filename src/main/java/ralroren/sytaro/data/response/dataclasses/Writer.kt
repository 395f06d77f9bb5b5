/*
 * Writer holds one item parsed by Gson from a JSON response and can be passed between Android
 * components through a Parcel. writeToParcel writes the fields in a fixed order, and
 * CREATOR.createFromParcel reads them back in exactly that order, so the two methods must change
 * together. Nullable Int, list and object fields get a 0/1 presence flag first, because Parcel has
 * no null form for them. isAdView and adUrl have no @SerializedName and are written last.
 */
package ralroren.sytaro.data.response.dataclasses

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Writer(
    @SerializedName("Id")
    val id: String? = null,
    @SerializedName("Url")
    val url: String? = null,
    @SerializedName("Order")
    val order: Int? = null,
    @SerializedName("FullName")
    val fullName: String? = null,
    @SerializedName("SocialTags")
    val socialTags: List<SocialTags>? = null,
    @SerializedName("SelfPath")
    val selfPath: String? = null,
    @SerializedName("Files")
    val files: ArrayList<Files>? = null,
    @SerializedName("DataLayer")
    val dataLayer: DataLayer? = null,

    val isAdView: Boolean = false,
    val adUrl: String? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(url)
        // A null order writes only 0, while order = 5 writes 1 and then 5, so the reader knows
        // whether a second int follows.
        if (order == null) {
            parcel.writeInt(0)  // 0 for null
        } else {
            parcel.writeInt(1)  // 1 for non-null
            parcel.writeInt(order)  // Write Int
        }
        parcel.writeString(fullName)
        if (socialTags == null) {
            parcel.writeInt(0)  // null collection
        } else {
            parcel.writeInt(1)  // non-null collection
            // The count goes before the items so the reader knows how many SocialTags to read; an
            // empty list writes 1 and then 0 and reads back as an empty list, not null.
            parcel.writeInt(socialTags.size)
            for (tag in socialTags) {
                tag.writeToParcel(parcel, flags)
            }
        }

        parcel.writeString(selfPath)
        if (files == null) {
            parcel.writeInt(0)  // null collection
        } else {
            parcel.writeInt(1)  // non-null collection
            parcel.writeInt(files.size)
            for (file in files) {
                file.writeToParcel(parcel, flags)
            }
        }

        if (dataLayer == null) {
            parcel.writeInt(0)  // null object
        } else {
            parcel.writeInt(1)  // non-null object
            dataLayer.writeToParcel(parcel, flags)
        }
        // The Boolean is stored as an int, and the reader turns any nonzero value back into true.
        parcel.writeInt(if (isAdView) 1 else 0)
        parcel.writeString(adUrl)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Writer> {
        override fun createFromParcel(parcel: Parcel): Writer {
            val id = parcel.readString()
            val url = parcel.readString()
            // Nullable values are preceded by a 0/1 presence flag
            val order = if (parcel.readInt() == 0) null else parcel.readInt()
            val fullName = parcel.readString()
            // The list is rebuilt with exactly the size that was written; reading a different
            // number of items would shift every later field.
            val socialTags: ArrayList<SocialTags>? = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                val list = ArrayList<SocialTags>(size)
                for (i in 0 until size) {
                    list.add(SocialTags.CREATOR.createFromParcel(parcel))
                }
                list
            }
            val selfPath = parcel.readString()
            val files: ArrayList<Files>? = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                val list = ArrayList<Files>(size)
                for (i in 0 until size) {
                    list.add(Files.CREATOR.createFromParcel(parcel))
                }
                list
            }
            // The nested DataLayer is read only when its flag is nonzero, in the same position
            // where writeToParcel placed it.
            val dataLayer = if (parcel.readInt() != 0) DataLayer.CREATOR.createFromParcel(parcel) else null
            val isAdView = parcel.readInt() != 0
            val adUrl = parcel.readString()
            return Writer(id, url, order, fullName, socialTags, selfPath, files, dataLayer, isAdView, adUrl)
        }

        override fun newArray(size: Int): Array<Writer?> {
            return arrayOfNulls(size)
        }

    }
}
