package ralroren.sytaro.data.response.login

/** Profile update body: first name, last name, e-mail. */
data class UpdateUserInfoRequest(
    val firstName: String,
    val lastName: String,
    val email: String
)
