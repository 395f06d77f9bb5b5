package ralroren.sytaro.data.response.login

/** A contract text (terms of use, privacy) by id. */
data class ContractResponse(
    val hasError: Boolean?,
    val errors: List<String>?,
    val result: ContractResult?
)

data class ContractResult(
    val text: String?
)
