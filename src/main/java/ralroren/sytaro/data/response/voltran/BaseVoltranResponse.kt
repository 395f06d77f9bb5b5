/*
 * Holds a nullable error flag and a nullable list of error messages.
 */
package ralroren.sytaro.data.response.voltran

data class BaseVoltranResponse(
    val hasError: Boolean?,
    val errors: List<String>?
)
