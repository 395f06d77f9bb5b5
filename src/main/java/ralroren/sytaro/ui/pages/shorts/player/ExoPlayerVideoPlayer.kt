package ralroren.sytaro.ui.pages.shorts.player

/**
 * The ExoPlayer-based shorts player is not in this tree; only its picture-in-picture listener type
 * is named, by [VideoPlayer.setPipModeListener], which the shorts players ignore.
 */
abstract class ExoPlayerVideoPlayer : VideoPlayer {
    interface PipModeListener
}
