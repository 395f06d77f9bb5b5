package ralroren.ui.model

import com.google.gson.annotations.SerializedName

/** A news item named by a related-content block of an article body. */
data class ArticleContentModel(
    @SerializedName("Id") val id: String? = null,
    @SerializedName("Title") val title: String? = null,
    @SerializedName("Description") val description: String? = null,
    @SerializedName("Url") val url: String? = null,
    @SerializedName("ContentType") val contentType: String? = null
)

/** The recipe page reads the same related-content block under this name. */
typealias NewsContentList = ArticleContentModel
