/*
 * Root of a shorts payload, holding its DataSourceContentIxName object for Gson.
 */
package ralroren.sytaro.data.response

import com.google.gson.annotations.SerializedName

data class ShortsResponse(
    @SerializedName("DataSourceContentIxName")
    var dataSourceContentIxName: DataSourceContentIxName
)
