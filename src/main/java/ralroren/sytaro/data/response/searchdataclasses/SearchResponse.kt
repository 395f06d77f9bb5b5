package ralroren.sytaro.data.response.searchdataclasses

import com.google.gson.annotations.SerializedName
import ralroren.sytaro.data.response.dataclasses.Content

/**
 * Contents found for a text (or listed for a url): textSearch.list.
 */
data class SearchResponse(
    @SerializedName("TextSearch")
    val textSearch: TextSearch?
)

data class TextSearch(
    @SerializedName("List")
    val list: List<Content>?,
    @SerializedName("Count")
    val count: Int?
)
