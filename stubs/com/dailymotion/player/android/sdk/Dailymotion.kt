// Stand-in for the Dailymotion player SDK (com.dailymotion.player.android:sdk): Dailymotion.createPlayer. It hands the
// caller an inert PlayerView.
package com.dailymotion.player.android.sdk

import android.content.Context
import com.dailymotion.player.android.sdk.listeners.AdListener
import com.dailymotion.player.android.sdk.listeners.PlayerListener
import com.dailymotion.player.android.sdk.listeners.VideoListener
import com.dailymotion.player.android.sdk.webview.error.PlayerError

object Dailymotion {

    interface PlayerSetupListener {
        fun onPlayerSetupSuccess(playerView: PlayerView)
        fun onPlayerSetupFailed(playerError: PlayerError)
    }

    fun createPlayer(
        context: Context,
        playerId: String,
        videoId: String? = null,
        playerParameters: PlayerParameters,
        playerListener: PlayerListener? = null,
        videoListener: VideoListener? = null,
        adListener: AdListener? = null,
        playerSetupListener: PlayerSetupListener
    ) {
        // In this stub, set-up succeeds at once and ignores the ids and listeners. The real SDK
        // loads a player and can report a failed set-up.
        playerSetupListener.onPlayerSetupSuccess(PlayerView(context))
    }
}
