package ralroren.sytaro.data.response.login

/** New tokens for a refresh token. */
data class RefreshTokenResponse(
    val hasError: Boolean?,
    val errors: List<String>?,
    val result: LoginResult?
)
