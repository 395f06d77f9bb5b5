/*
 * Holds one configuration entry as a key and value; all fields are required.
 */
package ralroren.sytaro.data.dtos

data class GlobalConfigurations(
    val ConfigurationId: String,
    val Description: String,
    val Id: String,
    val Key: String,
    val Value: String,
)
