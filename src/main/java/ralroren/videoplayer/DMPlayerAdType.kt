/*
 * Lists the three ad placements, each carrying its lowercase string value.
 */
package ralroren.videoplayer

enum class DMPlayerAdType(val value: String) {
    PREROLL("preroll"),
    MIDROLL("midroll"),
    POSTROLL("postroll")
}
