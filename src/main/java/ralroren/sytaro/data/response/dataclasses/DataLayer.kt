/*
 * Holds one news item's metadata: Gson fills its 18 string fields from the keys named in the
 * SerializedName annotations. getShareEventModel copies a subset of those fields into a
 * ShareEventModel, and publishDateAsTimeStamp turns publishdate into epoch seconds. writeToParcel
 * and CREATOR.createFromParcel move the object through a Parcel, and the two must read and write
 * the fields in the same order.
 */
package ralroren.sytaro.data.response.dataclasses

import android.os.Build
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import ralroren.sytaro.data.dtos.ShareEventModel
import java.text.SimpleDateFormat
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.util.TimeZone

data class DataLayer(
    @SerializedName("Author")
    val author: String,
    @SerializedName("Authortype")
    val authortype: String,
    @SerializedName("Cat1")
    val cat1: String,
    @SerializedName("Cat2")
    val cat2: String,
    @SerializedName("Cat3")
    val cat3: String,
    @SerializedName("Cat4")
    val cat4: String,
    @SerializedName("Createddate")
    val createddate: String,
    @SerializedName("Editor")
    val editor: String,
    @SerializedName("Lasteditor")
    val lasteditor: String,
    @SerializedName("Modifieddate")
    val modifieddate: String,
    @SerializedName("Newsid")
    val newsid: String,
    @SerializedName("Newstype")
    val newstype: String,
    @SerializedName("Pagetype")
    val pagetype: String,
    @SerializedName("Publishdate")
    val publishdate: String,
    @SerializedName("Subdom")
    val subdom: String,
    @SerializedName("Tag")
    val tag: String,
    @SerializedName("Title")
    val title: String,
    @SerializedName("Url")
    val url: String
) : Parcelable {
    /**
     * Arguments go to ShareEventModel by position, so their order must follow that constructor's
     * parameters; refPage is null unless the caller passes one.
     */
    fun getShareEventModel(refPage: String? = null): ShareEventModel {
        return ShareEventModel(
            newsid,
            title,
            cat1,
            cat2,
            cat3,
            cat4,
            refPage,
            newstype,
        )
    }

    /**
     * Recomputed on every read and never cached; 0 means publishdate could not be parsed by any
     * branch below.
     */
    val publishDateAsTimeStamp: Long
        get() {
            var ts: Long = 0
            // java.time is only available from API 26 (O), so older devices fall back to
            // SimpleDateFormat.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                try {
                    // ISO_DATE_TIME needs an offset or zone in the string to build a
                    // ZonedDateTime; without one, parse throws and ts stays 0.
                    val zdt = ZonedDateTime.parse(publishdate, DateTimeFormatter.ISO_DATE_TIME)
                    ts = zdt.toInstant().epochSecond
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else {
                // Patterns are tried in this order and the first that parses wins. The two 'Z'
                // ones treat Z as literal text, and XXX accepts offsets such as +03:00 or Z.
                val fmts = listOf(
                    "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                    "yyyy-MM-dd'T'HH:mm:ss'Z'",
                    "yyyy-MM-dd'T'HH:mm:ss.SSSXXX",
                    "yyyy-MM-dd'T'HH:mm:ssXXX"
                )
                for (f in fmts) {
                    try {
                        val sdf = SimpleDateFormat(f).apply {
                            // A literal 'Z' carries no zone, so UTC must be set here; otherwise
                            // the device's default zone would shift the result.
                            timeZone = TimeZone.getTimeZone("UTC")
                        }
                        val date = sdf.parse(publishdate)
                        // Integer division truncates the milliseconds, e.g. 1500 ms gives 1 s. If
                        // every pattern throws, the loop ends with ts still 0.
                        ts = date!!.time / 1000 // epoch saniye
                        break
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
            return ts
        }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order must match the read order in createFromParcel exactly; reordering or adding
     * a field on one side only corrupts every later field.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(author)
        dest.writeString(authortype)
        dest.writeString(cat1)
        dest.writeString(cat2)
        dest.writeString(cat3)
        dest.writeString(cat4)
        dest.writeString(createddate)
        dest.writeString(editor)
        dest.writeString(lasteditor)
        dest.writeString(modifieddate)
        dest.writeString(newsid)
        dest.writeString(newstype)
        dest.writeString(pagetype)
        dest.writeString(publishdate)
        dest.writeString(subdom)
        dest.writeString(tag)
        dest.writeString(title)
        dest.writeString(url)
    }

    companion object CREATOR : Parcelable.Creator<DataLayer> {
        /**
         * The readString calls run in argument order, which mirrors writeToParcel. The !! turns a
         * null string read from the Parcel into an exception.
         */
        override fun createFromParcel(parcel: Parcel): DataLayer {
            return DataLayer(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<DataLayer?> {
            return arrayOfNulls(size)
        }
    }
}
