/*
 * Holds the process-wide state of an analytics client and turns app events into requests to an
 * insight endpoint. setup must run first: it records device, project, language and visit data,
 * builds the API holder and creates its service, and until then apiKit throws. Most tracking
 * methods wrap one request object in a single-item BaseRequest and enqueue it with a callback that
 * ignores both response and failure. pageView links pages together: it first reports how long the
 * previous page was shown, then uses that page's ids as referrer. scrollPosition and videoTrack
 * keep counters in this object, so they send only when a bucket is crossed, playback jumps or a
 * timer runs out.
 */
package com.tortaren.dmpclient

import android.app.Activity
import android.app.Application
import android.util.Log
import com.tortaren.dmpclient.extensions.checkLoyalty
import com.tortaren.dmpclient.extensions.formatToViewTime
import com.tortaren.dmpclient.extensions.heightPixels
import com.tortaren.dmpclient.extensions.widthPixels
import com.tortaren.dmpclient.helper.PreferencesHelper
import com.tortaren.dmpclient.helper.Session
import com.tortaren.dmpclient.requests.BreadcrumbRequest
import com.tortaren.dmpclient.requests.GalleryRequest
import com.tortaren.dmpclient.requests.GalleryViewRequest
import com.tortaren.dmpclient.requests.InputDataVideoRequest
import com.tortaren.dmpclient.requests.InputDataVideoTrackRequest
import com.tortaren.dmpclient.requests.NewsArticle
import com.tortaren.dmpclient.requests.NewsArticleRequest
import com.tortaren.dmpclient.requests.PageDurationRequest
import com.tortaren.dmpclient.requests.PageEventRequest
import com.tortaren.dmpclient.requests.PageViewRequest
import com.tortaren.dmpclient.requests.UserAuthRequest
import com.tortaren.dmpclient.requests.VideoEvent
import com.tortaren.dmpclient.requests.VideoTrack
import com.tortaren.dmpclient.requests.ZoneTrackerRequest
import com.tortaren.dmpclient.requests.base.BaseRequest
import com.tortaren.dmpclient.requests.base.InputDataRequest
import com.tortaren.dmpclient.requests.base.PageViewInfo
import com.tortaren.dmpclient.requests.base.Request
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.util.Calendar
import java.util.Date
import java.util.UUID
import java.util.concurrent.TimeUnit

object DMP {

    private const val API_KIT_NOT_INITIALIZED_MESSAGE = "Api not initialized. Did you enabled from Application"

    /**
     * Set only by setup; while it is null, every call that goes through apiKit fails.
     */
    private var sharedApi: API? = null

    /**
     * Throws IllegalStateException with the message above if setup has not run, so tracking calls
     * made before setup throw rather than being dropped.
     */
    private val apiKit: API
        get() = sharedApi ?: error(API_KIT_NOT_INITIALIZED_MESSAGE)

    /**
     * Filled in setup from PreferencesHelper, which is given a new random UUID when it holds none;
     * reading these lateinit fields before setup throws UninitializedPropertyAccessException.
     */
    internal lateinit var deviceId: String
    /**
     * Part of projectId before its first hyphen, or all of it when there is none: "ab-12-x" gives
     * "ab".
     */
    internal lateinit var pId: String
    internal lateinit var projectId: String
    internal var language: String = "tr"
    /**
     * Visit marker sent as returningVisitor; it stays 1 unless setup finds a stored value of 1,
     * and then becomes 2.
     */
    private var vrc: Int = 1
    /**
     * Loyalty dates as dd-MM-yyyy strings; its size is passed to checkLoyalty on each page view.
     */
    private val loyatlyCount = mutableListOf<String>()
    /**
     * pageViewInfo also acts as the referrer for the next pageView and as the start point for that
     * page's duration.
     */
    var pageViewRequest: PageViewRequest? = null
    var pageViewInfo: PageViewInfo? = null
    var frameworkVersion: Int = 1
    var appVersion = ""
    /**
     * Read from Session once, when this object is first initialized.
     */
    var sessionId = Session.id
    /**
     * Playback state shared by successive videoTrack calls. requestTime is in epoch milliseconds,
     * and the others are in the units of videoCurrentTime.
     */
    private var playSequence: Int = 0
    private var videoIdentifier = ""
    private var requestTime: Long = 0L
    private var videoStartTime = 0
    private var prevCurrentTime = 0
    private var videoLastJumpTime = 0
    /**
     * Built at initialization with an empty appVersion and rebuilt by setup with the real one.
     */
    var userAgent: String? = System.getProperty("http.agent") + " AppVersion: $appVersion DMPClientVersion: 2.0.2"

    /**
     * Starts at 0, not null, so before the first pageView any move into a later bucket is
     * reported; pageView sets it to null on a URL change.
     */
    var lastPageScrollPosition: Int? = 0
    /**
     * Both are evaluated while pageViewRequest is still null, so they start as null and are then
     * kept current by pageView.
     */
    var pageViewURL: String? = pageViewRequest?.url
    var pageCanonicalURL: String? = pageViewRequest?.canonicalUrl ?: pageViewRequest?.url

    /**
     * The steps run in this order: a device id is created once and persisted, identifiers and the
     * user agent are set, the API holder is replaced, visit and loyalty data are updated, and only
     * then is the service created.
     */
    fun setup(app: Application, projectId: String, url: String, enableLogging: Boolean = false, language: String = "tr", appVersion: String = "") {
        PreferencesHelper(app).also {
            if (it.deviceId.isNullOrEmpty()) {
                it.deviceId = UUID.randomUUID().toString()
            }
        }.run {
            this@DMP.language = language
            this@DMP.deviceId = this@run.deviceId ?: ""
            if (projectId.contains("-")) {
                pId = projectId.split("-")[0]
            } else {
                pId = projectId
            }
            this@DMP.projectId = projectId
            this@DMP.appVersion = appVersion
            userAgent = System.getProperty("http.agent") + " AppVersion: $appVersion DMPClientVersion: 2.0.2"
            sharedApi = API().apply {
                this.url = url
            }
            apiKit.setLoggingEnabled(enableLogging)
            // On the first run a stored 0 becomes 1 while this run reports 1; a later run that
            // finds a stored 1 reports 2. Any other stored value leaves vrc at 1.
            if (this@run.vrc == 1) {
                this@DMP.vrc = 2
            } else if (this@run.vrc == 0) {
                this@run.vrc = 1
            }
            // Adds today's date, writes the list to loyaltyList and reloads it from there, so the
            // size used for loyalty is whatever loyaltyList returns after storing.
            loyatlyCount.add(Calendar.getInstance().time.formatToViewTime("dd-MM-yyyy"))
            loyaltyList = loyatlyCount
            loyatlyCount.clear()
            loyatlyCount.addAll(loyaltyList)
        }
        // Runs only after the holder's url and logging flag have been set.
        apiKit.createDMPApi()
    }

    /**
     * Reports only when the position enters a new bucket of size limit. With limit 10 and a stored
     * 23, position 29 stays in bucket 20 and sends nothing, while 31 reaches bucket 30 and is
     * sent. With no stored position, the first report needs a position above limit, so 10 is
     * skipped and 11 is sent. Scrolling back never reports. limit must not be zero once a position
     * is stored, because Int % 0 throws ArithmeticException.
     */
    fun scrollPosition(position: Int, limit: Int = 10) {
        val lastPosition = lastPageScrollPosition
        when {
            lastPosition == null && position > limit -> makeScrollPositionRequest(position)
            lastPosition != null && position > lastPosition && (position - position % limit) > (lastPosition - lastPosition % limit) -> makeScrollPositionRequest(position)
        }
    }

    /**
     * The position is stored first, so later calls compare against it whatever
     * apiKit.scrollPosition then does.
     */
    private fun makeScrollPositionRequest(position: Int) {
        lastPageScrollPosition = position
        apiKit.scrollPosition(position)
    }

    fun pageView(activity: Activity, pageView: PageViewRequest): PageViewInfo {
        // This must run first, because pageDuration reads pageViewURL and pageCanonicalURL, and
        // those still describe the previous page until the lines below overwrite them.
        callPageDurationRequestIfNeeded()
        // The previous page's ids, kept to fill the referrer fields.
        val requestInfo = pageViewInfo
        pageViewRequest = pageView
        pageCanonicalURL = pageView.canonicalUrl ?: pageView.url
        // A new URL sets the scroll state to null, so its first report needs a position above the
        // limit; reopening the same URL keeps the old state.
        if (pageViewURL != pageView.url) {
            lastPageScrollPosition = null
        }
        pageViewURL = pageView.url
        // New random ids on every call, even for the same URL.
        pageViewInfo = PageViewInfo(UUID.randomUUID().toString(), UUID.randomUUID().toString())
        pageView.apply {
            viewId = pageViewInfo?.viewId ?: ""
            pageViewId = pageViewInfo?.pageViewId ?: ""
            screenWidth = activity.widthPixels()
            screenHeight = activity.heightPixels()
            screenResolution = "${screenWidth}x${screenHeight}"
            referrerViewId = requestInfo?.viewId
            referrerPageViewId = requestInfo?.pageViewId
            returningVisitor = vrc
            // checkLoyalty maps the number of stored loyalty dates to the value that is sent.
            visitorLoyalty = checkLoyalty(loyatlyCount.size)
        }.run {
            // Pattern shared by the senders: the body is wrapped in a one-item list inside
            // BaseRequest and enqueued asynchronously by Retrofit. If dmpAPI is null, nothing is
            // sent, and the empty callbacks discard both responses and failures.
            apiKit.dmpAPI?.insight(BaseRequest(listOf(Request<InputDataRequest>().apply { init(this@run) })))?.enqueue(object : Callback<ResponseBody> {
                override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {}
                override fun onFailure(call: Call<ResponseBody>, t: Throwable) {}
            })
        }
        // Non-null here because it was assigned earlier in this same call.
        return pageViewInfo!!
    }

    /**
     * Does nothing on the first page view of the process, when there is no previous pageViewInfo.
     */
    private fun callPageDurationRequestIfNeeded() {
        val pageViewInfo = pageViewInfo ?: return
        // Elapsed milliseconds since pageViewInfo.date, truncated to whole seconds: 95,800 ms
        // gives 95.
        val duration = TimeUnit.SECONDS.convert(Date().time - pageViewInfo.date.time, TimeUnit.MILLISECONDS).toInt()
        pageDuration(duration)
    }

    /**
     * Only the first level is required; unused levels are sent as null.
     */
    fun breadcrumb(breadcrumb1: String, breadcrumb2: String? = null, breadcrumb3: String? = null, breadcrumb4: String? = null, breadcrumb5: String? = null, breadcrumb6: String? = null, breadcrumb7: String? = null, breadcrumb8: String? = null, breadcrumb9: String? = null, breadcrumb10: String? = null) {
        BreadcrumbRequest(breadcrumb1 = breadcrumb1, breadcrumb2 = breadcrumb2, breadcrumb3 = breadcrumb3, breadcrumb4 = breadcrumb4, breadcrumb5 = breadcrumb5, breadcrumb6 = breadcrumb6, breadcrumb7 = breadcrumb7, breadcrumb8 = breadcrumb8, breadcrumb9 = breadcrumb9, breadcrumb10 = breadcrumb10).run {
            apiKit.dmpAPI?.insight(BaseRequest(listOf(Request<InputDataRequest>().apply { init(this@run) })))?.enqueue(object : Callback<ResponseBody> {
                override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {}
                override fun onFailure(call: Call<ResponseBody>, t: Throwable) {}
            })
        }
    }

    private fun pageDuration(duration: Int) {
        // An empty url is sent when no page view has set one, and the canonical URL falls back to
        // the page URL.
        PageDurationRequest(url = pageViewURL ?: "", canonicalUrl = pageCanonicalURL ?: pageViewURL, duration = duration).run {
            apiKit.dmpAPI?.insight(BaseRequest(listOf(Request<InputDataRequest>().apply { init(this@run) })))?.enqueue(object : Callback<ResponseBody> {
                override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {}
                override fun onFailure(call: Call<ResponseBody>, t: Throwable) {}
            })
        }
    }

    /**
     * This and the single-event senders below neither read nor change any state of this object;
     * each call sends exactly one request.
     */
    fun trackZone(type: String, value: String) {
        ZoneTrackerRequest(type = type, value = value).run {
            apiKit.dmpAPI?.insight(BaseRequest(listOf(Request<InputDataRequest>().apply { init(this@run) })))?.enqueue(object : Callback<ResponseBody> {
                override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {}
                override fun onFailure(call: Call<ResponseBody>, t: Throwable) {}
            })
        }
    }

    fun trackUser(type: String, id: String) {
        UserAuthRequest(type = type, id = id).run {
            apiKit.dmpAPI?.insight(BaseRequest(listOf(Request<InputDataRequest>().apply { init(this@run) })))?.enqueue(object : Callback<ResponseBody> {
                override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {}
                override fun onFailure(call: Call<ResponseBody>, t: Throwable) {}
            })
        }
    }

    fun pageEvent(category: String, action: String, label: String, value: String) {
        PageEventRequest(category = category, action = action, label = label, value = value).run {
            apiKit.dmpAPI?.insight(BaseRequest(listOf(Request<InputDataRequest>().apply { init(this@run) })))?.enqueue(object : Callback<ResponseBody> {
                override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {}
                override fun onFailure(call: Call<ResponseBody>, t: Throwable) {}
            })
        }
    }

    fun newsArticle(article: NewsArticle) {
        // Dates are converted from milliseconds to whole seconds, and a null date becomes 0; 5,999
        // ms gives 5.
        NewsArticleRequest(newsUrl = article.newsUrl, headline = article.headline, description = article.description, section = article.section, author1 = article.author1, author2 = article.author2, author3 = article.author3, image1 = article.image1, image2 = article.image2, image3 = article.image3, keywords = article.keywords, info = article.info, datePublished = TimeUnit.MILLISECONDS.toSeconds(article.datePublished?.time ?: 0L), dateModified = TimeUnit.MILLISECONDS.toSeconds(article.dateModified?.time ?: 0L), wordCount = article.wordCount).run {
            apiKit.dmpAPI?.insight(BaseRequest(listOf(Request<InputDataRequest>().apply { init(this@run) })))?.enqueue(object : Callback<ResponseBody> {
                override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {}
                override fun onFailure(call: Call<ResponseBody>, t: Throwable) {}
            })
        }
    }

    /**
     * Nothing here records which galleries were already reported, so repeated calls send repeated
     * events.
     */
    fun gallery(galleryUrl: String, quantity: Int) {
        GalleryRequest(galleryUrl = galleryUrl, quantity = quantity).run {
            apiKit.dmpAPI?.insight(BaseRequest(listOf(Request<InputDataRequest>().apply { init(this@run) })))?.enqueue(object : Callback<ResponseBody> {
                override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {}
                override fun onFailure(call: Call<ResponseBody>, t: Throwable) {}
            })
        }
    }

    fun galleryView(galleryUrl: String, index: Int) {
        GalleryViewRequest(galleryUrl = galleryUrl, index = index).run {
            apiKit.dmpAPI?.insight(BaseRequest(listOf(Request<InputDataRequest>().apply { init(this@run) })))?.enqueue(object : Callback<ResponseBody> {
                override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {}
                override fun onFailure(call: Call<ResponseBody>, t: Throwable) {}
            })
        }
    }

    /**
     * Sends video metadata only and leaves the playback state used by videoTrack untouched.
     */
    fun videoEvent(video: VideoEvent) {
        InputDataVideoRequest(videoIdentifier = video.videoIdentifier, videoLabel = video.videoLabel, videoPosterUrl = video.videoPosterUrl, videoPublishedDate = video.videoPublishedDate, videoDuration = video.videoDuration, videoLiveStream = video.videoLiveStream).run {
            apiKit.dmpAPI?.insight(BaseRequest(listOf(Request<InputDataRequest>().apply { init(this@run) })))?.enqueue(object : Callback<ResponseBody> {
                override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {}
                override fun onFailure(call: Call<ResponseBody>, t: Throwable) {}
            })
        }
    }

    /**
     * Sends at most one request per call: on a new videoIdentifier, on a jump of 12 or more in
     * videoCurrentTime in either direction, or when 30 s have passed since the first or last timed
     * request. For example, calls at 0, 5 and 60 for one video send (start 0, jump 0, seq 0), then
     * nothing, then a jump with start 60, jump 5 and seq 0, after which playSequence is 1.
     * Returning to an earlier video id also counts as new.
     */
    fun videoTrack(track: VideoTrack) {
        // This request carries the start time, jump time and sequence as they stood before this
        // call, reset for a new video. The jump branch builds its own request with updated values.
        if (videoIdentifier != track.videoIdentifier) {
            videoStartTime = 0
            videoLastJumpTime = 0
            playSequence = 0
        }
        InputDataVideoTrackRequest(videoIdentifier = track.videoIdentifier, videoStartTime = videoStartTime, videoLastJumpTime = videoLastJumpTime, playSequence = playSequence, videoCurrentTime = track.videoCurrentTime).run {
            // Compared again because the reset above has not yet updated videoIdentifier.
            if ((this@DMP.videoIdentifier != track.videoIdentifier)) {
                // Starts the 30 s timer; jumps do not restart it.
                requestTime = System.currentTimeMillis()
                //First video request
                this@DMP.videoIdentifier = track.videoIdentifier
                prevCurrentTime = track.videoCurrentTime
                Log.i("TRACK", "$videoCurrentTime $videoStartTime $videoLastJumpTime $playSequence - PREV: $prevCurrentTime")
                apiKit.dmpAPI?.insight(BaseRequest(listOf(Request<InputDataRequest>().apply { init(this@run) })))?.enqueue(object : Callback<ResponseBody> {
                    override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {}
                    override fun onFailure(call: Call<ResponseBody>, t: Throwable) {}
                })
            } else if ((kotlin.math.abs(track.videoCurrentTime - prevCurrentTime) >= 12)) {
                //Jump video request
                this@DMP.videoLastJumpTime = prevCurrentTime
                // The jump request reports where playback was before the jump (last jump time) and
                // where it landed (start time).
                this@DMP.videoStartTime = track.videoCurrentTime
                // The postfix increment sends the current sequence and then raises it, so the
                // first jump of a video sends 0, the same as its first request.
                InputDataVideoTrackRequest(videoIdentifier = track.videoIdentifier, videoStartTime = this@DMP.videoStartTime, videoLastJumpTime = this@DMP.videoLastJumpTime, playSequence = this@DMP.playSequence++, videoCurrentTime = track.videoCurrentTime).run {
                    Log.i("TRACK", "$videoCurrentTime $videoStartTime $videoLastJumpTime ${playSequence} - PREV: $prevCurrentTime")
                    apiKit.dmpAPI?.insight(BaseRequest(listOf(Request<InputDataRequest>().apply { init(this@run) })))?.enqueue(object : Callback<ResponseBody> {
                        override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {}
                        override fun onFailure(call: Call<ResponseBody>, t: Throwable) {}
                    })
                }
            } else if ((System.currentTimeMillis() - requestTime) >= 30000) {
                //Every 30 seconds request
                Log.i("TRACK", "$videoCurrentTime $videoStartTime $videoLastJumpTime $playSequence - PREV: $prevCurrentTime")
                // The timed request reuses the one built at the top, carrying the stored start,
                // jump and sequence values.
                apiKit.dmpAPI?.insight(BaseRequest(listOf(Request<InputDataRequest>().apply { init(this@run) })))?.enqueue(object : Callback<ResponseBody> {
                    override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {}
                    override fun onFailure(call: Call<ResponseBody>, t: Throwable) {}
                })
                // Restarting the timer here keeps timed requests at least 30 s apart.
                requestTime = System.currentTimeMillis()
                prevCurrentTime = track.videoCurrentTime
            }
            // Runs after every branch, including calls that send nothing, so a jump is measured
            // against the previous call and not against the last request.
            prevCurrentTime = track.videoCurrentTime
        }
    }


}
