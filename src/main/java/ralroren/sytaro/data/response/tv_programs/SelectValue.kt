/*
 * Gson model wrapping one selectable string value, used by Property.selectValues.
 */
package ralroren.sytaro.data.response.tv_programs

import com.google.gson.annotations.SerializedName

data class SelectValue(
    @SerializedName("Value")
    val value: String?
)
