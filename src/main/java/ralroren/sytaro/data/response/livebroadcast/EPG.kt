/*
 * Holds one dated broadcast schedule that Gson fills from capitalized JSON keys, plus a local
 * selection flag.
 */
package ralroren.sytaro.data.response.livebroadcast

import com.google.gson.annotations.SerializedName
import java.util.Date
import kotlin.jvm.Transient

data class EPG(
    @SerializedName("Date")
    val date: Date?,
    @SerializedName("Id")
    val id: String?,
    @SerializedName("Items")
    val items: List<Item>?,
    @Transient
    var isSelected: Boolean = false
)
