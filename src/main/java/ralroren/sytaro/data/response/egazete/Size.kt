package ralroren.sytaro.data.response.egazete

/**
 * Width and height of an embedded box (special band, iframe). The width is set as weight.
 */
data class Size(
    val weight: Int,
    val height: Int
) {
    val width: Int get() = weight
}
