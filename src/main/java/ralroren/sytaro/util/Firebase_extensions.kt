/*
 * Builds Firebase Analytics bundles from content, user and screen data and logs them as events.
 * Each function creates its own bundle and gets the FirebaseAnalytics instance from the
 * application context. The caller supplies the event name as a string to videoPercentEvent and
 * loginAndSignupEvent.
 */
package ralroren.sytaro.util

import android.app.Activity
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import ralroren.sytaro.data.response.dataclasses.Content
import ralroren.sytaro.helper.LogScreenModel
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

fun Activity.autoPlayStopEvent(
    previousUrl: String?,
    isFromHomePage: String,
    hHurid: String,
    userId: String,
    logScreenModel: LogScreenModel,
    hasLoggedIn: String,
    paragraphCount: String,
    userIp: String,
    userName: String,
    content: Content
) {
    val bundle = Bundle()

    // The source address is added only when it is non-empty, so the HfromURL key is missing rather
    // than blank for direct entries.
    if (!previousUrl.isNullOrEmpty())
        bundle.putString("HfromURL", previousUrl)

    bundle.putString("hinfinitehome", isFromHomePage)
    bundle.putString("Hhurid", hHurid)
    bundle.putString("userid", userId)
    bundle.putString("hauthor", content.writer?.fullName ?: "")
    bundle.putString("hcat1", logScreenModel.hcat1 ?: "")
    bundle.putString("hcat2", logScreenModel.hcat2 ?: "")
    bundle.putString("hcat3", logScreenModel.hcat3 ?: "")
    // When the text is null, the safe call yields null and toString turns it into the string
    // "null", not "0".
    bundle.putString("hcharactercount", content.text?.length.toString())

    // The 'Z' in the pattern is a literal, so parsing and formatting both use the default time
    // zone, and the clock fields pass through unchanged. Any parse failure is swallowed, and then
    // both date keys are left out.
    content.startDate?.let {
        try {
            val dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale("tr", "TR"))
            val date: Date? = dateFormat.parse(content.startDate ?: "")
            val dateFormat2 = SimpleDateFormat("yyyyMMdd", Locale("tr", "TR"))
            val dateFormat3 = SimpleDateFormat("HH:mm:ss", Locale("tr", "TR"))
            val createddate = dateFormat2.format(date)
            val createdtime = dateFormat3.format(date)

            bundle.putString("hcreateddate", createddate)
            bundle.putString("hcreatedtime", createdtime)
        } catch (e: Exception) {
        }
    }

    bundle.putString("heditor", content.editor ?: "")
    // The flag is "0" only when the count string is exactly "0"; a null or any other value gives
    // "1".
    bundle.putString("hfoto", if (logScreenModel.hfotocount == "0") "0" else "1")
    bundle.putString("hfotocount", logScreenModel.hfotocount)
    bundle.putString("hlogin", hasLoggedIn)
    bundle.putString("hnewsid", content.id ?: "")
    bundle.putString("hpagetype", content.contentType)
    bundle.putString("hparagprah", paragraphCount)

    // hashtag'ler birleştirilerek "," ile ayrıltı olacak şekilde gönderilsin.
    // htag2 ise tagler içerisinde içeriğin aldığı ilk tag olsun.
    bundle.putString("htag", content.contentTags?.joinToString { it.name.toString() } ?: "")
    bundle.putString("htag2", content.contentTags?.firstOrNull()?.name ?: "")

    bundle.putString("htitle", content.title)
    bundle.putString("huserip", userIp)
    bundle.putString("husername", userName)
    bundle.putString("hvideo", if (logScreenModel.hvideocount == "0") "0" else "1")
    bundle.putString("hvideocount", logScreenModel.hvideocount)

    // The amp key is set only when an AmpEnabled property has non-null selectValues. Its value is
    // "1" only when the first value's string is "Evet".
    if (content.properties?.firstOrNull { it.ixName == "AmpEnabled" }?.selectValues != null) {
        bundle.putString(
            "amp",
            if (content.properties?.firstOrNull { it.ixName == "AmpEnabled" }?.selectValues?.firstOrNull()
                    ?.toString() == "Evet"
            ) "1" else "0"
        )
    }

    val mFirebaseAnalytics = FirebaseAnalytics.getInstance(this.applicationContext)
    // The event is logged under the name "video_start", whatever the function is called.
    mFirebaseAnalytics.logEvent("video_start", bundle)
}

/**
 * The given string is the event name and the bundle carries no parameters. For example,
 * VideoPercent.VIDEO_50.value logs "video_50".
 */
fun Activity.videoPercentEvent(videoPercent: String) {
    val bundle = Bundle()
    val mFirebaseAnalytics = FirebaseAnalytics.getInstance(this.applicationContext)
    mFirebaseAnalytics.logEvent(videoPercent, bundle)
}

/**
 * type becomes the event name, so login and signup are told apart only by the string the caller
 * passes.
 */
fun Activity.loginAndSignupEvent(
    userId: String,
    type: String
) {
    val bundle = Bundle()

    bundle.putString("userid", userId)

    val mFirebaseAnalytics = FirebaseAnalytics.getInstance(this.applicationContext)
    mFirebaseAnalytics.logEvent(type, bundle)
}
