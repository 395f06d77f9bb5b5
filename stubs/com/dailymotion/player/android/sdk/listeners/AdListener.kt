// Stand-in for the Dailymotion player SDK (com.dailymotion.player.android:sdk): AdListener.
package com.dailymotion.player.android.sdk.listeners

import com.dailymotion.player.android.sdk.PlayerView
import com.dailymotion.player.android.sdk.webview.events.PlayerEvent

interface AdListener {
    fun onAdStart(playerView: PlayerView, type: String, position: String) {}
    fun onAdPlay(playerView: PlayerView) {}
    fun onAdEnd(playerView: PlayerView, event: PlayerEvent.AdEnd) {}
    fun onAdPause(playerView: PlayerView) {}
}
