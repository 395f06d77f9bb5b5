package ralroren.sytaro.data.response.searchdataclasses

import com.google.gson.annotations.SerializedName

/**
 * Contents carrying a tag, in the same shape as a text search.
 */
data class TagResponse(
    @SerializedName("TextSearch")
    val textSearch: TextSearch?
)
