/*
 * Gson model for a content item with type, title, description, data layer, a region template and
 * optional properties. Unlike FileX and Speaker it is not Parcelable, and properties defaults to
 * null.
 */
package ralroren.sytaro.data.response.tv_programs

import com.google.gson.annotations.SerializedName

import ralroren.sytaro.data.response.dataclasses.Properties

data class SuperContent(
    @SerializedName("ContentType")
    val contentType: String?,
    @SerializedName("DataLayer")
    val dataLayer: DataLayer?,
    @SerializedName("Description")
    val description: String?,
    @SerializedName("Template")
    val template: Template?,
    @SerializedName("Title")
    val title: String?,
    @SerializedName("Properties")
    val properties: List<Properties>? = null,
)
