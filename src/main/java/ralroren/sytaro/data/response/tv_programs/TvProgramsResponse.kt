/*
 * Gson response model mapping the nullable JSON field "SuperContent" to superContent.
 */
package ralroren.sytaro.data.response.tv_programs

import com.google.gson.annotations.SerializedName

data class TvProgramsResponse(
    @SerializedName("SuperContent")
    val superContent: SuperContent?
)
