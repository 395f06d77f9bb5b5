package ralroren.sytaro.data.response.login

/** Social log-in / sign-up body. */
data class SocialRegisterRequest(
    val name: String,
    val surname: String,
    val mail: String,
    val provider: String,
    val providerKey: String,
    val RegisterPantene: Long,
    val PanteneOpen: Boolean,
    val Password: String,
    val PasswordConfirm: String
)
