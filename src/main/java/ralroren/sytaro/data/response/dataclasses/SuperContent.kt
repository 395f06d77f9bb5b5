package ralroren.sytaro.data.response.dataclasses

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Gson fills fields by the capitalised JSON keys and bypasses Kotlin null checks, so every field
 * is nullable: an absent key leaves null. Parcelize needs each nested type to be Parcelable.
 * Entries in properties may themselves be null.
 */
@Parcelize
data class SuperContent(
    @SerializedName("Description")
    val description: String?,
    @SerializedName("Template")
    val template: Template?,
    @SerializedName("AssetId")
    val assetId: Int?,
    @SerializedName("Title")
    val title: String?,
    @SerializedName("ShortTitle")
    var shortTitle: String?,
    @SerializedName("Text")
    val text: String?,
    @SerializedName("Files")
    val files: List<Files>?,
    @SerializedName("ContentType")
    val contentType: String?,
    @SerializedName("Ancestors")
    val ancestors: List<Ancestors>?,
    @SerializedName("Writer")
    val writer: Writer?,
    @SerializedName("StartDate")
    val startDate: String?,
    @SerializedName("ModifiedDate")
    val modifiedDate: String?,
    @SerializedName("Url")
    val url: String?,
    @SerializedName("Id")
    val id: String?,
    @SerializedName("CreatedBy")
    val createdBy: String?,
    @SerializedName("Editor")
    val editor: String?,
    @SerializedName("Properties")
    val properties: List<Properties?>?,
    @SerializedName("DataLayer")
    val dataLayer: DataLayer?
) : Parcelable
