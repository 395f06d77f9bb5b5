/*
 * Carries the social auth answer: the error envelope and, under result, one nullable id per
 * provider. AccountViewModel also builds it from an HTTP error body with Gson.
 */
package ralroren.sytaro.data.response.login

/** Client ids of the social sign-in providers. */
data class SocialAuthResponse(
    val hasError: Boolean?,
    val errors: List<String>?,
    val result: SocialAuthResult?
)

data class SocialAuthResult(
    val googleOptions: GoogleOptions?,
    val facebookOptions: FacebookOptions?,
    val appleOptions: AppleOptions?
)

data class GoogleOptions(val clientID: String?)

data class FacebookOptions(val appID: String?)

data class AppleOptions(val clientID: String?)
