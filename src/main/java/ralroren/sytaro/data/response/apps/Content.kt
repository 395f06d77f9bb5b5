/*
 * Models one content item, mapping each JSON key through SerializedName. Ancestors nests Ancestor
 * entries, while tags and files reuse the tv_programs ContentTag and File types.
 */
package ralroren.sytaro.data.response.apps

import com.google.gson.annotations.SerializedName
import ralroren.sytaro.data.response.tv_programs.ContentTag
import ralroren.sytaro.data.response.tv_programs.File

/**
 * Every field is nullable, so a missing key leaves null. Duration as Int? makes Gson reject a
 * fractional number such as 12.5. Schedule, Url, Writer and the Speakers elements are untyped, so
 * Gson yields maps, lists, strings or Doubles that callers must cast, and dates stay unparsed
 * strings.
 */
data class Content(
    @SerializedName("Ancestors")
    val ancestors: List<Ancestor>?,
    @SerializedName("ContentTags")
    val contentTags: List<ContentTag>?,
    @SerializedName("ContentType")
    val contentType: String?,
    @SerializedName("Description")
    val description: String?,
    @SerializedName("Duration")
    val duration: Int?,
    @SerializedName("Files")
    val files: List<File>?,
    @SerializedName("Id")
    val id: String?,
    @SerializedName("IxName")
    val ixName: String?,
    @SerializedName("ModifiedDate")
    val modifiedDate: String?,
    @SerializedName("Schedule")
    val schedule: Any?,
    @SerializedName("SelfPath")
    val selfPath: String?,
    @SerializedName("Speakers")
    val speakers: List<Any>?,
    @SerializedName("StartDate")
    val startDate: String?,
    @SerializedName("Title")
    val title: String?,
    @SerializedName("Url")
    val url: Any?,
    @SerializedName("Writer")
    val writer: Any?
)
