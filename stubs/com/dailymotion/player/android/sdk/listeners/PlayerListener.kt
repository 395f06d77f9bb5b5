// Stand-in for the Dailymotion player SDK (com.dailymotion.player.android:sdk): PlayerListener.
package com.dailymotion.player.android.sdk.listeners

import androidx.fragment.app.DialogFragment
import com.dailymotion.player.android.sdk.PlayerView
import com.dailymotion.player.android.sdk.webview.events.PlayerEvent

interface PlayerListener {
    fun onFullscreenRequested(playerDialogFragment: DialogFragment) {}
    fun onPlayerVideoChange(playerView: PlayerView, event: PlayerEvent.VideoChange) {}
}
