/*
 * Wraps exactly one non-null GlobalConfigurations value and nothing else.
 */
package ralroren.sytaro.data.dtos

data class VersionResponseModel(
    val GlobalConfigurations: GlobalConfigurations
)
