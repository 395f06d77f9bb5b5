package ralroren.sytaro.data.response.egazete

/**
 * One page of an issue: its file name and the addresses of the full image and its thumbnail.
 * Stored inside Part as JSON through PageListTypeConverter.
 */
data class Page(
    val name: String,
    val fullNameUrl: String?,
    val fullThumbNameUrl: String?
)
