/*
 * Holds the Contents array that ShortsResponse nests under its DataSourceContentIxName key.
 */
package ralroren.sytaro.data.response

import com.google.gson.annotations.SerializedName
import ralroren.sytaro.data.response.dataclasses.Content

data class DataSourceContentIxName(
    @SerializedName("Contents")
    var content: List<Content>?
)
