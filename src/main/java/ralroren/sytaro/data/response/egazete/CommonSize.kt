/*
 * Holds integer Height and Width, with the capitalized property names kept as declared.
 */
package ralroren.sytaro.data.response.egazete

data class CommonSize(
    val Height: Int,
    val Width: Int
)
