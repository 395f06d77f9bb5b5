/*
 * Implements SubAppLogger by passing each screen log to the shared AnalyticsManager, which records
 * a Firebase screen_view and a DMP page view.
 */
package ralroren.sytaro.logger

import android.app.Activity

import com.lorlemex.demiroren.subapplogmodule.SubAppLogger

import ralroren.sytaro.managers.AnalyticsManager

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class MainAppLogger @Inject constructor(
    ): SubAppLogger {
    override fun logEvent(screen:String, activity: Activity) {
        AnalyticsManager.getInstance().superAppLogEvent(screen,activity)
    }

}
