/*
 * Gson model of one stream property, with its IxName, Name and Value strings, each nullable.
 */
package ralroren.sytaro.data.response.livebroadcast

import com.google.gson.annotations.SerializedName

data class Property(
    @SerializedName("IxName")
    val ixName: String?,
    @SerializedName("Name")
    val name: String?,
    @SerializedName("Value")
    val value: String?
)
