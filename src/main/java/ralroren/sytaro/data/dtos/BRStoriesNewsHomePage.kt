/*
 * Settings for the home page stories block; contentCount may be null.
 */
package ralroren.sytaro.data.dtos

data class BRStoriesNewsHomePage(
    val contentCount: Int?
)
