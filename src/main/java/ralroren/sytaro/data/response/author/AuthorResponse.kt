/*
 * Gson reads the "DataSourceContent" object into a nullable property that has the same name as its
 * DataSource type.
 */
package ralroren.sytaro.data.response.author

import com.google.gson.annotations.SerializedName
import ralroren.sytaro.data.response.dataclasses.DataSource

data class AuthorResponse(
    @SerializedName("DataSourceContent")
    var DataSource: DataSource?
)
