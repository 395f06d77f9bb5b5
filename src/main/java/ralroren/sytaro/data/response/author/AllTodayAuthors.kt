/*
 * Gson fills contents from the JSON "Contents" array; it is null when that key is missing.
 */
package ralroren.sytaro.data.response.author

import com.google.gson.annotations.SerializedName
import ralroren.sytaro.data.response.dataclasses.Content

data class AllTodayAuthors(
    @SerializedName("Contents")
    var contents: List<Content>?
)
