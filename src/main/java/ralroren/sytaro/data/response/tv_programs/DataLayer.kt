/*
 * Holds flat string metadata for a page or news item, mapped by Gson from capitalized JSON keys
 * such as Newsid and Createddate onto camel-case properties. Dates and ids stay raw strings, so
 * callers must do any parsing.
 */
package ralroren.sytaro.data.response.tv_programs

import com.google.gson.annotations.SerializedName

/**
 * All eighteen fields are nullable, so a missing key yields null rather than an error, and data
 * class equality compares every field.
 */
data class DataLayer(
    @SerializedName("Author")
    val author: String?,
    @SerializedName("Authortype")
    val authorType: String?,
    @SerializedName("Cat1")
    val cat1: String?,
    @SerializedName("Cat2")
    val cat2: String?,
    @SerializedName("Cat3")
    val cat3: String?,
    @SerializedName("Cat4")
    val cat4: String?,
    @SerializedName("Createddate")
    val createdDate: String?,
    @SerializedName("Editor")
    val editor: String?,
    @SerializedName("Lasteditor")
    val lastEditor: String?,
    @SerializedName("Modifieddate")
    val modifiedDate: String?,
    @SerializedName("Newsid")
    val newsId: String?,
    @SerializedName("Newstype")
    val newsType: String?,
    @SerializedName("Pagetype")
    val pageType: String?,
    @SerializedName("Publishdate")
    val publishDate: String?,
    @SerializedName("Subdom")
    val subdom: String?,
    @SerializedName("Tag")
    val tag: String?,
    @SerializedName("Title")
    val title: String?,
    @SerializedName("Url")
    val url: String?
)
