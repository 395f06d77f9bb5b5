package ralroren.sytaro.data.response.egazete

/**
 * The issues of one day.
 */
data class NewspaperResponseModel(
    val parts: List<Part>
)
