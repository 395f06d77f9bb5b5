// Stand-in for the Dailymotion player SDK (com.dailymotion.player.android:sdk): Orientation of fullscreen.
package com.dailymotion.player.android.sdk

enum class Orientation { Landscape }
