/*
 * Root of an apps payload, reusing the tv_programs SuperContent model for its optional
 * SuperContent object.
 */
package ralroren.sytaro.data.response.apps

import com.google.gson.annotations.SerializedName
import ralroren.sytaro.data.response.tv_programs.SuperContent

data class AppsResponse(

    @SerializedName("SuperContent")
    val superContent: SuperContent?
)
