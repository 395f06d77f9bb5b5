package ralroren.sytaro.data.response.login

/** Social log-in answer: result.token and result.refreshToken. */
data class SocialLoginResponse(
    val hasError: Boolean?,
    val errors: List<String>?,
    val result: SocialLoginResult?
)

data class SocialLoginResult(
    val token: String?,
    val refreshToken: String?
)
