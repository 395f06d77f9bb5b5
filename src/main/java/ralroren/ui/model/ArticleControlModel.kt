package ralroren.ui.model

import com.google.gson.annotations.SerializedName
import ralroren.sytaro.data.response.dataclasses.Properties

/** A control named by a related-control block of an article body (e.g. a quotation card). */
data class ArticleControlModel(
    @SerializedName("IxName") val ixName: String? = null,
    @SerializedName("Properties") val properties: List<Properties> = emptyList()
)
