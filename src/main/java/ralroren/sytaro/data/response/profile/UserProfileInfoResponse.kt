/*
 * Profile response envelope with an error flag, error messages and a Result, all nullable.
 */
package ralroren.sytaro.data.response.profile

data class UserProfileInfoResponse(
    val hasError: Boolean?,
    val errors: List<String>?,
    val result: Result?
)
