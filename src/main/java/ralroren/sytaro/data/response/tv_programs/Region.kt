/*
 * Gson model of a region named by IxName that holds a list of controls.
 */
package ralroren.sytaro.data.response.tv_programs

import com.google.gson.annotations.SerializedName

data class Region(
    @SerializedName("Controls")
    val controls: List<Control>?,
    @SerializedName("IxName")
    val ixName: String?
)
