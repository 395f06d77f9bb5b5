package com.lorlemex.demiroren.subapplogmodule

import android.app.Activity

/**
 * How a sub-app (prayer times, pharmacy) reports its screens to the app that hosts it; the host
 * binds its own logger to it.
 */
interface SubAppLogger {
    fun logEvent(screen: String, activity: Activity)
}
