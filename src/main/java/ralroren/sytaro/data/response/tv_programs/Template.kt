/*
 * Gson model holding the list of regions that make up a template.
 */
package ralroren.sytaro.data.response.tv_programs

import com.google.gson.annotations.SerializedName

data class Template(
    @SerializedName("Regions")
    val regions: List<Region>?
)
