// Stand-in for the Dailymotion player SDK (com.dailymotion.player.android:sdk): VideoListener.
package com.dailymotion.player.android.sdk.listeners

import com.dailymotion.player.android.sdk.PlayerView

interface VideoListener {
    fun onVideoPlaying(playerView: PlayerView) {}
    fun onVideoTimeChange(playerView: PlayerView, newTime: Long) {}
    fun onVideoPlay(playerView: PlayerView) {}
    fun onVideoPause(playerView: PlayerView) {}
    fun onVideoStart(playerView: PlayerView) {}
    fun onVideoEnd(playerView: PlayerView) {}
    fun onVideoSeekStart(playerView: PlayerView, time: Long) {}
    fun onVideoSeekEnd(playerView: PlayerView, time: Long) {}
    fun onVideoBuffering(playerView: PlayerView) {}
    fun onVideoDurationChange(playerView: PlayerView, duration: Long) {}
}
