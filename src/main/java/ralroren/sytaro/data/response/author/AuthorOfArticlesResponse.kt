/*
 * Gson maps the "AllArticleOfAuthor" JSON array into AuthorOfArticles, a nullable list of Content.
 */
package ralroren.sytaro.data.response.author

import com.google.gson.annotations.SerializedName
import ralroren.sytaro.data.response.dataclasses.Content

data class AuthorOfArticlesResponse(
    @SerializedName("AllArticleOfAuthor")
    var AuthorOfArticles: List<Content>?
)
