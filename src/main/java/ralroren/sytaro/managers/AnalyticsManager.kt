/*
 * Builds analytics events and sends them to Firebase Analytics and, for page views and video
 * tracking, to the DMP client. Each send method builds a Bundle in a params block, where the infix
 * to hands every key and value to param, which drops nulls and blank strings and type-checks the
 * rest. The Bundle then goes to publishFirebaseEvent. One shared instance comes from getInstance.
 * setFirebaseAnalyticsInstance must run first or every Firebase event is skipped, and setActivity
 * supplies the activity used for the login flag and the app-button page view.
 */
package ralroren.sytaro.managers

import android.app.Activity
import android.os.Bundle
import android.os.Parcelable
import android.util.Log

import com.tortaren.dmpclient.DMP
import com.tortaren.dmpclient.requests.PageViewRequest
import com.tortaren.dmpclient.requests.VideoEvent
import com.tortaren.dmpclient.requests.VideoTrack
import com.google.firebase.analytics.FirebaseAnalytics

import ralroren.sytaro.core.utils.hasLoggedIn
import ralroren.sytaro.data.dtos.ShareEventModel
import ralroren.sytaro.data.response.dataclasses.ApplicationItem
import ralroren.sytaro.helper.LogScreenModel
import ralroren.sytaro.ui.pages.mainactivity.MainActivity

import java.math.BigDecimal

class AnalyticsManager {

    companion object {
        private var sInstance: AnalyticsManager? = null
        fun getInstance(): AnalyticsManager {
            // The instance is created on the first call, and later calls return the same object,
            // so state stored through the setters is seen by every caller, including
            // MainAppLogger.
            if (sInstance == null) {
                sInstance = AnalyticsManager()
            }
            return sInstance!!
        }
    }

    /**
     * These are the Firebase event names; the send methods pass value rather than the constant's
     * name, so renaming a constant does not change what is logged.
     */
    enum class EventName(val value: String) {
        BOTTOM_MENU("altmenu_buton"),
        SHARE("share"),
        WATCH_LIVE("canli_yayin_izle"),
        NEWS_TYPE("news_type"),
        VIDEO_STATUS("video_status"),
        VIDEO_FAILED("video_failed"),
        APP_BUTTON("uygulama_buton"),
        WEBVIEW("webview")
    }

    enum class Value(val value: String) {
        HOME_PAGE_BTN("anasayfa_buton"),
        APPS_BTN("uygulamalar_buton"),
        BREAKING_NEWS_BTN("sondakika_buton"),
        NOTIFICATIONS_BTN("bildirimler_buton"),
        LIVEBROADCAST_BTN("canlı_buton"),
    }

    /**
     * Each value string is used directly as a Bundle key.
     */
    enum class Param(val value: String) {
        BOTTOM_MENU("altmenu_buton"),
        BUTTON_NAME("buton_adi"),
        REF_PAGE("ref_page"),
        URL("url"),
        ID("id"),
        TITLE("title"),
        CATEGORY1("category1"),
        CATEGORY2("category2"),
        CATEGORY3("category3"),
        CATEGORY4("category4"),
        NEWS_TYPE("news_type"),
        WATCH_TIME("watch_time"),
        HAS_LOGGED_IN("has_logged_in"),
        TYPE("type"),
        NEWS_ID("news_id"),
        NEWS_TITLE("news_title"),
        EDITOR("editor"),
        TOTAL_PHOTO_COUNT("total_photo_count"),
        LAST_SEEN_PHOTO_INDEX("last_seen_photo_index"),
        VIDEO_PERCENTAGE("video_percentage"),
        APP_NAME("uygulama_adi"),
    }

    /**
     * This stays null until setFirebaseAnalyticsInstance runs; while it is null,
     * publishFirebaseEvent logs nothing.
     */
    private var mFirebaseAnalytics: FirebaseAnalytics? = null

    fun setFirebaseAnalyticsInstance(firebaseAnalytics: FirebaseAnalytics) {
        mFirebaseAnalytics = firebaseAnalytics
    }

    /**
     * While this is null, the watch-live event leaves out the login flag and sendAppButtonEvent
     * sends no DMP page view.
     */
    private var mActivity: MainActivity? = null

    fun setActivity(activity: MainActivity) {
        mActivity = activity
    }

    /**
     * For example, btnName "home" with a blank refPage yields a Bundle holding only the
     * button-name key, because param skips blank strings.
     */
    fun sendBottomNavClickEvent(btnName: String, refPage: String) {
        val eventName = EventName.BOTTOM_MENU.value
        val params = params {
            Param.BUTTON_NAME.value to btnName
            Param.REF_PAGE.value to refPage
        }
        publishFirebaseEvent(eventName, params)
    }

    /**
     * With no model, every model field resolves to null and is skipped, so only the url key can be
     * set; a null or blank url yields an event with an empty Bundle.
     */
    fun sendShareEvent(url: String?, shareEventModel: ShareEventModel? = null) {
        val eventName = EventName.SHARE.value
        val params = params {
            Param.URL.value to url
            Param.ID.value to shareEventModel?.id
            Param.TITLE.value to shareEventModel?.title
            Param.CATEGORY1.value to shareEventModel?.category1
            Param.CATEGORY2.value to shareEventModel?.category2
            Param.CATEGORY3.value to shareEventModel?.category3
            Param.CATEGORY4.value to shareEventModel?.category4
            Param.REF_PAGE.value to shareEventModel?.refPage
            Param.NEWS_TYPE.value to shareEventModel?.newsType
        }
        publishFirebaseEvent(eventName, params)
    }

    fun sendWatchLiveTimeEvent(pageRef: String, watchTimeInSeconds: Long) {
        val eventName = EventName.WATCH_LIVE.value
        val params = params {
            // The Long is stored through putLong, so the value keeps whole seconds with no
            // conversion.
            Param.WATCH_TIME.value to watchTimeInSeconds
            Param.REF_PAGE.value to pageRef
            // This is null when no activity is set, and param then leaves the key out.
            Param.HAS_LOGGED_IN.value to mActivity?.hasLoggedIn()
        }
        publishFirebaseEvent(eventName, params)
        Log.i("AnalyticsManager", "sending watch_live event. session ended in $watchTimeInSeconds seconds, pageRef: $pageRef")
    }

    /**
     * Each model field is written only when it is non-null and, for strings, non-blank; a field of
     * a type param does not handle makes this method throw.
     */
    fun sendNewsTypeEvent(model: LogScreenModel, refPage: String) {
        val eventName = EventName.NEWS_TYPE.value
        val params = params {
            Param.TYPE.value to model.hnewstype
            Param.NEWS_ID.value to model.hnewsid
            Param.NEWS_TITLE.value to model.htitle
            Param.CATEGORY1.value to model.hcat1
            Param.CATEGORY2.value to model.hcat2
            Param.CATEGORY3.value to model.hcat3
            Param.REF_PAGE.value to refPage
            Param.REF_PAGE.value to refPage
            Param.TOTAL_PHOTO_COUNT.value to model.hfotocount
            Param.LAST_SEEN_PHOTO_INDEX.value to model.lastSeenPhotoIndex
            Param.EDITOR.value to model.writer
        }
        publishFirebaseEvent(eventName, params)
    }

    fun sendVideoStatusEvent(newsId: String?, videoPercentage: Int) {
        val eventName = EventName.VIDEO_STATUS.value
        val params = params {
            Param.NEWS_ID.value to newsId
            // The Int percentage is stored through putInt, for example 75 stays 75.
            Param.VIDEO_PERCENTAGE.value to videoPercentage
        }
        publishFirebaseEvent(eventName, params)
    }

    fun sendVideoFailedEvent(newsId: String?) {
        val eventName = EventName.VIDEO_FAILED.value
        val params = params {
            Param.NEWS_ID.value to newsId
        }
        publishFirebaseEvent(eventName, params)
    }

    fun sendAppButtonEvent(applicationItem: ApplicationItem?) {
        val eventName = EventName.APP_BUTTON.value
        val params = params {
            Param.APP_NAME.value to applicationItem?.name
        }
        publishFirebaseEvent(eventName, params)

        // The DMP page view is sent only after setActivity; when the item or its name is null,
        // pageTitle falls back to an empty string.
        mActivity?.let {activity ->
            val fullUrl = "https://www.newschannel.example/${applicationItem?.ixName}?utm_source=androidApp&utm_medium=AppUygulamalar"
            val updatedUrl =  "https://www.newschannel.example/${applicationItem?.ixName}?utm_source=androidApp&utm_medium=AppUygulamalar"

            DMP.pageView(
                activity = activity,
                pageView = PageViewRequest(
                    pageTitle = applicationItem?.name?: "",
                    SendEventServerSide = false,
                    pagePath = updatedUrl,
                    fullUrl = fullUrl
                )
            )
        }
    }

    fun sendWebViewEvent(url: String?) {
        val eventName = EventName.WEBVIEW.value
        val params = params {
            Param.URL.value to url
        }
        publishFirebaseEvent(eventName, params)
    }

    fun sendVideoTimeTrackEvent(id: String?, currentTime: Int){
        Log.i("VideoTrack", "Sending video track event.. id: $id, currentTime: $currentTime")
        // A null id is still logged, but no track is sent to DMP.
        id?.let {
            DMP.videoTrack(track = VideoTrack(videoIdentifier = it, videoCurrentTime = currentTime))
        }
    }

    /**
     * The event is logged and forwarded to DMP without any null or blank checks on its fields.
     */
    fun sendVideoEvent(videoEvent: VideoEvent){
        Log.i("VideoEvent", "Sending video event, id: ${videoEvent.videoIdentifier}, label: ${videoEvent.videoLabel}, duration: ${videoEvent.videoDuration}, poster: ${videoEvent.videoPosterUrl}, date: ${videoEvent.videoPublishedDate}, liveStream: ${videoEvent.videoLiveStream}")
        DMP.videoEvent(videoEvent)
    }

    /**
     * This uses the activity passed in rather than mActivity, so it sends the page view even
     * before setActivity runs; the screen string is both the Firebase screen_name and the last
     * segment of the DMP path.
     */
    fun superAppLogEvent(screen : String, activity: Activity) {
        val params = params {
            "screen_name" to screen
        }
        publishFirebaseEvent("screen_view", params)
        DMP.pageView(
            activity = activity,
            pageView = PageViewRequest(
                SendEventServerSide = false,
                pageTitle = screen,
                fullUrl = "https://www.newschannel.example/$screen" ,
                pagePath = "https://www.newschannel.example/$screen" ,
            )
        )
    }

    private fun publishFirebaseEvent(key: String, value: Bundle) {
        try {
            mFirebaseAnalytics?.logEvent(key, value)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * By default a fresh Bundle is filled; passing withParams adds to that existing Bundle, and
     * the same object is returned.
     */
    private fun params(withParams: Bundle = Bundle(),
                       builder: ParamsBuilder.() -> Unit): Bundle {
        ParamsBuilder(withParams).builder()
        return withParams
    }

    // Inside a params block, each "key to value" line is written straight into the bundle
    private inner class ParamsBuilder(private val bundle: Bundle) {
        /**
         * As a member extension, this to takes precedence over the standard library's
         * Pair-building to inside the block, so each line writes to the Bundle instead of creating
         * an unused Pair.
         */
        infix fun String.to(value: Any?) {
            param(bundle, this, value)
        }
    }

    private fun param(preBundle: Bundle, key: String, value: Any?): Bundle {
        // A null value returns the Bundle unchanged, which is how optional fields drop out of
        // events.
        value ?: return preBundle
        return preBundle.apply {
            when (key) {
                "items" -> {
                    (value as? Array<*>)?.run {
                        // Only Bundle elements are kept, as a Parcelable array; a value under
                        // "items" that is not an array is ignored without error.
                        this.filterIsInstance<Bundle>().toTypedArray<Parcelable>()
                            ?.run {
                                putParcelableArray(key, this)
                            }
                    }
                }
                else -> {
                    when (value) {
                        is String -> {
                            // Blank strings such as "  " are skipped like nulls.
                            if (value.isNotBlank()) {
                                putString(key, value)
                            }
                        }
                        is Int -> {
                            putInt(key, value)
                        }
                        is Long -> {
                            putLong(key, value)
                        }
                        is Double -> {
                            putDouble(key, value)
                        }
                        is Float -> {
                            putFloat(key, value)
                        }
                        is BigDecimal -> {
                            // BigDecimal is stored as a double, so digits beyond double precision
                            // are lost.
                            putDouble(key, value.toDouble())
                        }
                        is Boolean -> {
                            putBoolean(key, value)
                        }
                        else -> {
                            // Any other type, such as a Char or a List, throws here; the throw
                            // happens inside the send method before publishFirebaseEvent, so the
                            // exception reaches the caller.
                            throw IllegalArgumentException("Unsupported parameter type for key: $key , value: $value")
                        }
                    }
                }
            }
        }
    }
}
