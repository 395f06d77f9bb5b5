/*
 * Gson model of a named property with an IxName key, a current value and an optional list of
 * selectable values.
 */
package ralroren.sytaro.data.response.tv_programs

import com.google.gson.annotations.SerializedName

data class Property(
    @SerializedName("IxName")
    val ixName: String?,
    @SerializedName("Name")
    val name: String?,
    @SerializedName("SelectValues")
    val selectValues: List<SelectValue>?,
    @SerializedName("Value")
    val value: String?
)
