/*
 * Names a collection of ContentX items read by Gson.
 */
package ralroren.sytaro.data.response.tv_programs

import com.google.gson.annotations.SerializedName

/**
 * count is its own field, not derived from contents, so the two may differ.
 */
data class DataSource(
    @SerializedName("Contents")
    val contents: List<ContentX>?,
    @SerializedName("Count")
    val count: Int?,
    @SerializedName("Description")
    val description: String?,
    @SerializedName("Id")
    val id: String?,
    @SerializedName("IxName")
    val ixName: String?,
    @SerializedName("Name")
    val name: String?
)
