/*
 * Maps a home page payload's optional SuperContent object, using the dataclasses version of that
 * model.
 */
package ralroren.sytaro.data.response

import com.google.gson.annotations.SerializedName
import ralroren.sytaro.data.response.dataclasses.SuperContent

data class HomePageResponse(

    @SerializedName("SuperContent")
    val superContent: SuperContent?
)
