/*
 * Holds a news detail payload, whose nullable, reassignable content comes from the JSON key
 * "Content".
 */
package ralroren.sytaro.data.response.newsdetail

import com.google.gson.annotations.SerializedName
import ralroren.sytaro.data.response.dataclasses.Content

data class DetailResponse(
    @SerializedName("Content")
    var content: Content?
)
