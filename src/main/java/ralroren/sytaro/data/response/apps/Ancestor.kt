/*
 * Describes one entry of a Content item's Ancestors list. Every field is nullable, and Order is
 * typed Any? so Gson keeps whatever JSON value arrives, for example a number as a Double.
 */
package ralroren.sytaro.data.response.apps

import com.google.gson.annotations.SerializedName

data class Ancestor(
    @SerializedName("ContentType")
    val contentType: String?,
    @SerializedName("Id")
    val id: String?,
    @SerializedName("IxName")
    val ixName: String?,
    @SerializedName("Order")
    val order: Any?,
    @SerializedName("Path")
    val path: String?,
    @SerializedName("SelfPath")
    val selfPath: String?,
    @SerializedName("Title")
    val title: String?,
    @SerializedName("Url")
    val url: String?
)
