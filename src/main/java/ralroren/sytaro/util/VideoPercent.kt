package ralroren.sytaro.util

/**
 * Each value is a literal string, not a format pattern.
 */
enum class VideoPercent(var value: String) {

    VIDEO_25("video_25"),
    VIDEO_50("video_50"),
    VIDEO_75("video_75"),
    VIDEO_100("video_100")

}
