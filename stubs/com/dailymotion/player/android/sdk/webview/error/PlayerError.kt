// Stand-in for the Dailymotion player SDK (com.dailymotion.player.android:sdk): PlayerError of a failed set-up.
package com.dailymotion.player.android.sdk.webview.error

class PlayerError
