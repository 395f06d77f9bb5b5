/*
 * Gson reads the "AllAuthor" JSON array into a nullable list of Writer entries.
 */
package ralroren.sytaro.data.response.author

import com.google.gson.annotations.SerializedName
import ralroren.sytaro.data.response.dataclasses.Writer

data class AuthorAllResponse(
    @SerializedName("AllAuthor")
    var AllAuthor: List<Writer>?
)
