/*
 * Gson reads "DataSourceContent" as an AllTodayAuthors object, whose "Contents" list holds the
 * entries.
 */
package ralroren.sytaro.data.response.author

import com.google.gson.annotations.SerializedName

data class TodayAuthorResponse(
    @SerializedName("DataSourceContent")
    var allTodayAuthors: AllTodayAuthors?
)
