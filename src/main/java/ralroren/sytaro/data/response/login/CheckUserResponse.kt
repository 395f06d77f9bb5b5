package ralroren.sytaro.data.response.login

/** Whether an e-mail is still free: result.isNewUser. */
data class CheckUserResponse(
    val hasError: Boolean?,
    val errors: List<String>?,
    val result: CheckUserResult?
)

data class CheckUserResult(
    val isNewUser: Boolean?
)
