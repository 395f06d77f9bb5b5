/*
 * Video ad break positions, each holding its unit name as a lowercase string.
 */
package ralroren.sytaro.core.enums

enum class VideoAdUnits(val unit: String) {
    PREROLL("preroll"),
    MIDROLL("midroll"),
    POSTROLL("postroll"),
    LIVEROLL("liveroll")
}
