// Stand-in for the Dailymotion player SDK (com.dailymotion.player.android:sdk): PlayerView, the player's view. No player
// here: it plays nothing and reports a stopped state.
package com.dailymotion.player.android.sdk

import android.content.Context
import android.widget.FrameLayout
import com.dailymotion.player.android.sdk.webview.events.PlayerEvent

class PlayerView(context: Context) : FrameLayout(context) {

    fun interface PlayerStateCallback {
        fun onPlayerStateReceived(view: PlayerView, playerState: PlayerEvent.PlayerState)
    }

    fun setMute(mute: Boolean) {}
    fun play() {}
    fun pause() {}
    fun seekTo(time: Long) {}
    fun destroy() {}

    fun getState(callback: PlayerStateCallback) {
        callback.onPlayerStateReceived(this, PlayerEvent.PlayerState(playerIsPlaying = false))
    }
}
