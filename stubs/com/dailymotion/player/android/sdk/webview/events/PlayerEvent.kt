// Stand-in for the Dailymotion player SDK (com.dailymotion.player.android:sdk): PlayerEvent and the events the app reads.
package com.dailymotion.player.android.sdk.webview.events

sealed class PlayerEvent {
    class VideoChange : PlayerEvent()
    class PlayerState(val playerIsPlaying: Boolean? = null) : PlayerEvent()
    class AdEnd : PlayerEvent()
}
