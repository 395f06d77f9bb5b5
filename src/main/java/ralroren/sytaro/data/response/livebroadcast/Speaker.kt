/*
 * Gson model of a speaker: full name, id and URL, each nullable and keyed by its JSON name.
 */
package ralroren.sytaro.data.response.livebroadcast

import com.google.gson.annotations.SerializedName

data class Speaker(
    @SerializedName("FullName")
    val fullName: String?,
    @SerializedName("Id")
    val id: String?,
    @SerializedName("Url")
    val url: String?
)
