/*
 * Gson-mapped node in a tree of controls: each Control can nest child Controls and carry content
 * views, properties and a data source, any of which stays null when its JSON key is absent.
 */
package ralroren.sytaro.data.response.tv_programs

import com.google.gson.annotations.SerializedName
import ralroren.sytaro.data.response.dataclasses.ContentViews
import ralroren.sytaro.data.response.dataclasses.Properties
import ralroren.sytaro.data.response.livebroadcast.Item

/**
 * dataSource is typed by its full name, so it uses the dataclasses DataSource, not the same-named
 * class in this package; extraData has no SerializedName and is var, so it can be set after
 * parsing.
 */
data class Control(
    @SerializedName("Code")
    val code: String?,
    @SerializedName("ContentCount")
    val contentCount: Int?,
    @SerializedName("ContentViews")
    val contentViews: List<ContentViews>?,
    @SerializedName("Controls")
    val controls: List<Control>?,
    @SerializedName("DataSource")
    val dataSource: ralroren.sytaro.data.response.dataclasses.DataSource?,
    @SerializedName("IxName")
    val ixName: String?,
    @SerializedName("Properties")
    val properties: List<Properties>?    ,
    var extraData: List<Item>? = emptyList()
)
