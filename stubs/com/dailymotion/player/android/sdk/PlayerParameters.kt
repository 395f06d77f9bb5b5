// Stand-in for the Dailymotion player SDK (com.dailymotion.player.android:sdk): PlayerParameters of a new player.
package com.dailymotion.player.android.sdk

class PlayerParameters(
    val customConfig: Map<String, String>,
    val defaultFullscreenOrientation: Orientation
)
