/*
 * Describes one scheduled broadcast entry that Gson fills from capitalized JSON keys: text,
 * timing, broadcast flag, attached files, speakers and tags.
 */
package ralroren.sytaro.data.response.livebroadcast

import com.google.gson.annotations.SerializedName
import ralroren.sytaro.core.utils.DateFormat
import ralroren.sytaro.core.utils.DateUtils
import java.util.Date

/**
 * tags is declared non-null, but Gson sets fields by reflection, so a missing Tags key can still
 * leave it null.
 */
data class Item(
    @SerializedName("Description")
    val description: String?,
    @SerializedName("EndTime")
    val endTime: Date?,
    @SerializedName("Files")
    val files: List<File>?,
    @SerializedName("IsBroadcast")
    val isBroadcast: Boolean?,
    @SerializedName("Speakers")
    val speakers: List<Speaker>?,
    @SerializedName("StartTime")
    val startTime: Date?,
    @SerializedName("Tags")
    val tags: List<String>,
    @SerializedName("Title")
    val title: String?,
    @SerializedName("Url")
    val url: String?
){
    /**
     * Recomputed on each read by formatting startTime and endTime with DateFormat.HH_mm and
     * joining them with " - ".
     */
    val startAndEndTime: String
        get() = DateUtils.formatDate(startTime, DateFormat.HH_mm) + " - " + DateUtils.formatDate(endTime, DateFormat.HH_mm)
}
