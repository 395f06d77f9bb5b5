/*
 * Holds two Content values, either of which may be null.
 */
package ralroren.sytaro.data.response.dataclasses

data class TwoContents(val firstContent: Content?, val secondContent: Content?)
