package ralroren.sytaro.data.response.login

/** Answer of sign-up and password reset: only the error envelope is read. */
data class RegisterResponse(
    val hasError: Boolean?,
    val errors: List<String>?
)
