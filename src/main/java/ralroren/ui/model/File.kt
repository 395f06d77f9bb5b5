/*
 * An immutable URL and identifier pair; data-class equality compares both fields.
 */
package ralroren.ui.model

data class File(
    val Url: String,
    val _id: String
)
