/*
 * Wraps the GlobalConfigurations JSON object as the root of a configuration payload parsed by
 * Gson.
 */
package ralroren.sytaro.data.response

import com.google.gson.annotations.SerializedName
import ralroren.sytaro.data.dtos.GlobalConfigurations

data class ConfigurationResponse(

    @SerializedName("GlobalConfigurations")
    val globalConfigurations: GlobalConfigurations
)
