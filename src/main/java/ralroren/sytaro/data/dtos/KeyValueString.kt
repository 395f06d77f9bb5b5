package ralroren.sytaro.data.dtos

/**
 * A label and its value, e.g. a calendar day's display name and its yyyy-MM-dd date.
 */
data class KeyValueString(
    val key: String,
    val value: String
)
