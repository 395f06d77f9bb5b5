package ralroren.sytaro.data.response.login

/** BFF log-in answer: result holds the access token, refresh token and user id. */
data class LoginResponse(
    val hasError: Boolean?,
    val errors: List<String>?,
    val result: LoginResult?
)

data class LoginResult(
    val accessToken: String?,
    val refreshToken: String?,
    val id: String?
)
