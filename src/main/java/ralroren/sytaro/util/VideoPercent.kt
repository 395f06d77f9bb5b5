package ralroren.sytaro.util

/**
 * Each value is a literal string containing "%", not a format pattern.
 */
enum class VideoPercent(var value: String) {

    VIDEO_25("video_%25"),
    VIDEO_50("video_%50"),
    VIDEO_75("video_%75"),
    VIDEO_100("video_%100")

}
