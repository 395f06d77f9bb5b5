package ralroren.sytaro.data.response.login

/** Log-in body sent as JSON (no field renaming, the names are the keys). */
data class LoginRequest(
    val email: String,
    val password: String,
    val PanteneOpen: Boolean
)
