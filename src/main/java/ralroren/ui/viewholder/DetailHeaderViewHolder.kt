/*
 * Binds the header of an article detail list item: title, description, relative modified time,
 * tags, lead image, a banner ad, the writer block and whichever video source the item carries.
 * bind drives everything by calling the set…View helpers in a fixed order, and the video helpers
 * run after setArticleImageView, so they have the last word on whether the lead image stays
 * visible. The holder keeps state across binds: the current ad view and request, the active
 * VideoPlayer, the embed AgentWeb instance and the ad-event counters. Each of these is released or
 * replaced before a new one is made. The nested factories inflate the holder and route generic
 * bind calls to it.
 */
package ralroren.ui.viewholder

import ralroren.sytaro.ui.pages.newsdetail.ContentTagAdapter
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import sytaro.mobil.component.R
import sytaro.mobil.component.databinding.ItemDetailHeaderBinding

import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.admanager.AdManagerAdView
import com.just.agentweb.AgentWeb
import com.just.agentweb.DefaultWebClient

import ralroren.sytaro.core.enums.EnvType
import ralroren.sytaro.core.enums.VideoAdUnits
import ralroren.sytaro.core.ui.recyclerview.DisplayItem
import ralroren.sytaro.core.ui.recyclerview.ViewHolder
import ralroren.sytaro.core.utils.createAdView
import ralroren.sytaro.core.utils.gone
import ralroren.sytaro.core.utils.invisible
import ralroren.sytaro.core.utils.loadImage
import ralroren.sytaro.core.utils.orElse
import ralroren.sytaro.core.utils.show
import ralroren.sytaro.data.dtos.DailymotionVideoAdsModel
import ralroren.sytaro.data.response.dataclasses.Files
import ralroren.sytaro.data.response.dataclasses.Writer
import ralroren.sytaro.data.utils.dateConverter
import ralroren.ui.model.DetailHeaderDTO
import ralroren.ui.model.ExoPlayerAds
import ralroren.utils.getVideoAdUrl
import ralroren.videoplayer.DailymotionPlayer
import ralroren.videoplayer.ExoVideoPlayer
import ralroren.videoplayer.VideoPlayer

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone
import java.util.regex.Pattern

import javax.inject.Inject

class DetailHeaderViewHolder(private val binding: ItemDetailHeaderBinding) :
    ViewHolder<DetailHeaderDTO>(binding.root) {

    var dmPlayerAdType = 0
    var exoPlayerAdType = 0
    /**
     * Counters used by the ExoPlayer event listener to tell the first ad start or end from the
     * second. Each one moves 0 → 1 and then back to 0, and they live on the holder, so every
     * listener this holder creates shares them.
     */
    var exoPlayerAdStartCount = 0
    var exoPlayerAdEndCount = 0
    /**
     * Set once by the first ExoPlayer onInitialized so that only the first initialization is
     * logged during the holder's life.
     */
    var isExoPlayerInitialized = false
    /**
     * The player currently attached to this header. setVideoView releases it before creating
     * another one, or before clearing it, so at most one player is held at a time.
     */
    private var videoPlayer: VideoPlayer? = null
    /**
     * The web view that hosts the embed HTML. setEmbedVideoView detaches and destroys it before
     * building a replacement, so web views don't pile up in the layout on rebind.
     */
    private var embedAgentWeb: AgentWeb? = null
    /**
     * Ensures the Dailymotion duration is reported only once per player setup, and is reset each
     * time a Dailymotion player is built.
     */
    var isDurationEventSent = false
    private fun setEmbedVideo(embedVideoUrl: String?): String {
        val embedVideo =
            if (embedVideoUrl?.isNotEmpty()
                    .orElse(false) && embedVideoUrl?.contains("embed.dugout.com/v3")
                    .orElse(false) && embedVideoUrl?.contains("dugout-video dugout-embed")
                    .orElse(false)
            ) {
                "https://embed.dugout.com/v2/?p=${
                    embedVideoUrl?.substringAfter("dugout-video dugout-embed-")
                        ?.substringBefore("\">")
                }"
            } else {
                // A null input falls to "", so neither pattern matches and the method returns "".
                embedVideoUrl ?: ""
            }

        var srcFirst = ""
        try {
            val p = Pattern.compile("src=\"([^\"]+)\"")
            val m = p.matcher(embedVideo)
            // When find() fails, group(1) throws IllegalStateException, which the empty catch
            // swallows, leaving srcFirst as "".
            m.find()
            srcFirst = m.group(1)!!
        } catch (_: Exception) {

        }

        var srcSecond = ""
        try {
            val p = Pattern.compile("src='([^']+)'")
            val m = p.matcher(embedVideo)
            m.find()
            srcSecond = m.group(1)!!
        } catch (_: Exception) {

        }
        // The double-quoted match wins; the single-quoted one is used only when the first found
        // nothing.
        val src = if (srcFirst.isNotEmpty()) {
            srcFirst
        } else if (srcSecond.isNotEmpty()) {
            srcSecond
        } else {
            ""
        }

        return (if (embedVideoUrl?.contains("https://").orElse(false)) {
            src
        } else {
            src.replace("//", "https://")

        })
    }

    /**
     * Both are lateinit and set in bind and setAdView; the refresh button checks isInitialized
     * before using them.
     */
    lateinit var adView: AdManagerAdView
    lateinit var adRequest: AdManagerAdRequest
    /**
     * Applies an item to the header. The ad is handled first, then the text sections, then the
     * image, and then the embed and native video, whose visibility changes override the image set
     * just before them, and finally the writer block.
     */
    override fun bind(item: DetailHeaderDTO) {
        val itemLayoutBinding = binding

        //admob

        if (itemLayoutBinding.articleDetailLinearLayoutAdLayout.childCount == 0 || item.haveToRefresh) {
            if (item.haveToRefresh && this::adView.isInitialized) adView.destroy()
            adView = item.activity.createAdView(
                AdSize.BANNER,
                item.adsDTO?.url ?: ""
            )
        }

        // The container has to be emptied before setAdView runs, because setAdView attaches and
        // loads only when childCount is 0. Clearing the flag makes later binds of the same item
        // reuse the view that was just attached.
        if (item.haveToRefresh) {
            itemLayoutBinding.articleDetailLinearLayoutAdLayout.removeAllViews()
            item.haveToRefresh = false
        }
        setAdView(item)


        // Reloads the current ad with the last built request. It does nothing until both lateinit
        // fields have been set by an earlier attach.
        itemLayoutBinding.btnArticleHeaderRefresh.setOnClickListener {
            if (this::adView.isInitialized && this::adRequest.isInitialized) {
                adView.loadAd(adRequest)
            }
        }

        setTimeLineView(item)

        setDescriptionView(item)

        setModifiedOrStartDateView(item)

        setTagView(item)

        setArticleImageView(item)

        setEmbedVideoView(item)
        setVideoView(item)

        setWriterOrEditorView(item)

    }

    /**
     * Attaches the ad view and loads it only when the container is empty, so the request is built
     * once for each newly attached view. The targeting keys take their values from adsDTO, and
     * every missing value becomes "". The request is kept in adRequest for the refresh button.
     */
    private fun setAdView(item: DetailHeaderDTO) {
        with(binding) {
            if (articleDetailLinearLayoutAdLayout.childCount == 0) {
                articleDetailLinearLayoutAdLayout.addView(adView)

                //admanager ad load
                val builder = AdManagerAdRequest.Builder()
                builder.addCustomTargeting("sytaro_kategori", item.adsDTO?.sytaro_kategori ?: "")
                // When EnvType.RELEASE.value is not "release", the test marker ",cct_app-test" is
                // appended to catlist.
                builder.addCustomTargeting(
                    "catlist",
                    if ("release" != EnvType.RELEASE.value) {
                        item.adsDTO?.catlist + ",cct_app-test"

                    } else {
                        item.adsDTO?.catlist
                    } ?: ""
                )
                builder.addCustomTargeting("keywords", item.adsDTO?.keywords ?: "")
                // The same contentid value is sent under both the "contentid" key and the
                // "cnn_contentid" key.
                builder.addCustomTargeting("contentid", item.adsDTO?.contentid ?: "")
                builder.addCustomTargeting(
                    "cnn_contentid",
                    item.adsDTO?.contentid ?: ""
                )
                builder.addCustomTargeting(
                    "context",
                    item.adsDTO?.context ?: ""
                )
                adRequest = builder.build()
                adView.loadAd(adRequest)
            }
        }

    }

    /**
     * For timeline items the title gets a red "Canlı Anlatım: " prefix; otherwise the plain title
     * is set.
     */
    private fun setTimeLineView(item: DetailHeaderDTO) {
        with(binding) {
            if (item.isTimeline) {

                val spannable = SpannableString("Canlı Anlatım: ")
                // The span covers only the prefix's characters, and SPAN_EXCLUSIVE_EXCLUSIVE stops
                // the title appended after it from taking on the red colour.
                spannable.setSpan(
                    ForegroundColorSpan(Color.RED),
                    0,
                    "Canlı Anlatım: ".length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                articleDetailTextViewTitle.setText(spannable)

                articleDetailTextViewTitle.append(item.title)

            } else {

                articleDetailTextViewTitle.setText(item.title)

            }
        }

    }

    /**
     * Shows the description only when it is non-null. A null description leaves the view's
     * visibility and text as they already were.
     */
    private fun setDescriptionView(item: DetailHeaderDTO) {
        with(binding) {
            if (item.description != null) {
                articleTextViewDescription.show()
                articleTextViewDescription.setText(item.description.toString())
            }
        }

    }

    /**
     * Shows how long ago the item was modified, in the largest fitting unit, with 30-day months
     * and 365-day years. Example: 90 minutes ago gives minutes=90 and hours=1, so the text reads 1
     * " Saat". 45 days ago gives days=45, months=1 and years=0, so the text reads 1 " Ay". A
     * timestamp in the future yields a negative minute count, which still falls into the first
     * branch.
     */
    private fun setModifiedOrStartDateView(item: DetailHeaderDTO) {
        with(binding) {
            if (item.modifiedDate != null) {
                val dateStr = item.modifiedDate
                val format =
                    SimpleDateFormat(MODIFIED_OR_START_DATE_FORMAT, Locale("tr"))
                // The pattern's 'Z' is a quoted literal, so the formatter can't learn the zone
                // from the text; the zone is set to UTC here so the parsed instant matches.
                format.timeZone = TimeZone.getTimeZone("UTC")

                try {
                    val dateObj = format.parse(dateStr)
                    val currentDate = Calendar.getInstance().time
                    val diff = currentDate.time - dateObj.time
                    // Integer division truncates at each step, so 119 minutes count as 1 hour.
                    val seconds = diff / 1000
                    val minutes = seconds / 60
                    val hours = minutes / 60
                    val days = hours / 24
                    val months = days / 30
                    val years = days / 365


                    if (minutes < 60) {
                        articleDetailTextViewModifiedDate.setText(
                            binding.articleDetailTextViewModifiedDate.context.getString(
                                R.string.modified_date,
                                minutes,
                                " dk"
                            )
                        )
                    } else if (hours < 24) {
                        articleDetailTextViewModifiedDate.setText(
                            binding.articleDetailTextViewModifiedDate.context.getString(
                                R.string.modified_date,
                                hours,
                                " Saat"
                            )
                        )
                    } else if (days < 30) {
                        articleDetailTextViewModifiedDate.setText(
                            binding.articleDetailTextViewModifiedDate.context.getString(
                                R.string.modified_date,
                                days,
                                " Gün"
                            )
                        )
                    } else if (years < 1) {
                        articleDetailTextViewModifiedDate.setText(
                            binding.articleDetailTextViewModifiedDate.context.getString(
                                R.string.modified_date,
                                months,
                                " Ay"
                            )
                        )
                    } else {
                        articleDetailTextViewModifiedDate.setText(
                            binding.articleDetailTextViewModifiedDate.context.getString(
                                R.string.modified_date,
                                years,
                                " Yıl"
                            )
                        )
                    }
                } catch (e: ParseException) {
                    // On a parse failure only the stack trace is printed, and the date text keeps
                    // its previous value.
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * Loads the first file of the list into the lead image and shows it. A null or empty list
     * leaves the image untouched. The video helpers that run later may hide it again.
     */
    private fun setArticleImageView(item: DetailHeaderDTO) {
        with(binding) {
            if (!item.files.isNullOrEmpty()) {
                val file = item.files?.first()

                if (file != null) {
                    articleDetailImageViewArticleImage.loadImage(
                        file.url, item.files?.first()?.contentType ?: "", true
                    )
                    articleDetailImageViewArticleImage.show()
                }

            }
        }

    }

    /**
     * Builds a fresh tag adapter on every bind. A tap forwards only the tag to
     * contentTagClickListener; the position is ignored.
     */
    private fun setTagView(item: DetailHeaderDTO) {
        with(binding) {
            val tagAdapter = ContentTagAdapter()
            tagAdapter.tagItems = item.tagList.orEmpty()
            tagAdapter.onTagClicked = { position, tag ->
                if (item.contentTagClickListener != null) {
                    item.contentTagClickListener?.onContentTagClicked(tag)
                }
            }
            articleDetailRecyclerViewContentTags.adapter = tagAdapter
        }

    }

    /**
     * Picks one video source in priority order. A Dailymotion file is used if it has a path and a
     * "video.published" status, then a cdn file with a path, then a live file. Otherwise the lead
     * image is shown and no player is kept. The chosen player, or null, is reported through
     * onVideoPlayerStatusChangeListener at the end.
     */
    private fun setVideoView(item: DetailHeaderDTO) {

        with(binding) {
            val dMotionVideo =
                item.mediaFiles?.firstOrNull { it.source == "dailymotion" }
            val isDMotionVideoPublished = dMotionVideo?.status == "video.published"
            val cdnVideo = item.mediaFiles?.firstOrNull { it.source == "cdn" }
            val liveVideo = item.mediaFiles?.firstOrNull { it.source == "live" }
            // A cdn path that already starts with "http" is used as it is; any other path,
            // including a null one, is appended to a fixed media host prefix.
            val videoPath =
                if (cdnVideo?.path?.startsWith(
                        "http"
                    ).orElse(false)
                ) cdnVideo?.path else "http://media.example${cdnVideo?.path}"
            //1-DailyMotion

            if (!dMotionVideo?.path.isNullOrEmpty() && isDMotionVideoPublished) {

                articleDetailImageViewArticleImage.gone()
                videoContainer.show()
                pvVideoPlayer.gone()
                pvLiveVideoPlayer.gone()

                // The old player is released before the new one replaces it, and the duration
                // guard is reset so the new player can report its duration once.
                videoPlayer?.release()
                isDurationEventSent = false

                // All three id fields carry contentid; outside release the category gets the
                // ",cct_app-test" test marker.
                val model = DailymotionVideoAdsModel(
                    sytaro_kategori = if ("release" != EnvType.RELEASE.value) {
                        (item.adsDTO?.sytaro_kategori ?: "") + ",cct_app-test"

                    } else {
                        item.adsDTO?.sytaro_kategori ?: ""
                    },
                    contentID = item.adsDTO?.contentid ?: "",
                    cnn_contentid = item.adsDTO?.contentid ?: "",
                    vid = item.adsDTO?.contentid ?: ""
                )


                val player = DailymotionPlayer(
                    context = root.context,
                    videoContainer = videoContainer,
                    videoId = dMotionVideo?.path ?: "",
                    onVideoFullScreenClickListener = {
                        onVideoFullScreenClickListener?.invoke(it)
                    },
                    springStreams = item.springStreams,
                    adModel = model,
                    isDownArrowVisible = false,
                    useController = true,
                    videoEventsListener = object : VideoPlayer.VideoEventsListener {
                        override fun onVideoProgress(currentProgress: Int) {
                            videoEventListener?.onVideoPercentage(currentProgress)
                        }

                        override fun onTimeElapsed(currentTime: Int) {
                            videoEventListener?.onTimeElapsed(currentTime)
                        }

                        // Forwards only the first duration to the listener, because the player may
                        // report it more than once.
                        override fun onDurationCalculated(duration: Long) {
                            if (!isDurationEventSent) {
                                isDurationEventSent = true
                                videoEventListener?.onVideoDetailsEvent(duration)
                            }
                        }
                    }
                )
                videoPlayer = player
                videoPlayer?.apply {
                    // These properties are set on the player after construction but before setup,
                    // so setup runs with autoplay and looping already enabled and sound on.
                    autoPlay = true
                    loop = true
                    mute(false)
                    setup(
                        setupListener = object : VideoPlayer.SetupListener {
                            override fun onSetupSuccess() {
                                Log.d("VideoPlayer=", "$type setup success")
                            }

                            override fun onSetupFailed() {
                                Log.d("VideoPlayer=", "$type setup failed")
                                // A failed setup is logged and reported to the listener as a video
                                // failure; the player stays assigned.
                                videoEventListener?.onVideoFailed()
                            }
                        },
                        videoEventListener = getVideoEventListenerForDailyMotion(item),
                    )
                }

            } else if (!cdnVideo?.path.isNullOrEmpty()) {

                //2-EXO PLAYER with Ads
                articleDetailImageViewArticleImage.gone()
                videoContainer.gone()
                pvVideoPlayer.show()
                pvLiveVideoPlayer.gone()

                videoPlayer?.release()

                // The player is built with autoPlay=false, but the apply block below turns
                // autoPlay on before setupWithAds runs.
                videoPlayer = ExoVideoPlayer(
                    activity =
                    item.activity,
                    context = root.context,
                    playerView = pvVideoPlayer,
                    videoUrl = videoPath ?: "",
                    autoPlay = false,
                    springStreams = item.springStreams,
                    videoEventListener = getVideoEventListenerForExoPlayer(item),
                    startPosition = 0L,
                    isLive = false,
                    videoEventsListener = object : VideoPlayer.VideoEventsListener {
                        override fun onVideoProgress(currentProgress: Int) {
                            videoEventListener?.onVideoPercentage(currentProgress)
                        }

                        override fun onTimeElapsed(currentTime: Int) {
                            videoEventListener?.onTimeElapsed(currentTime)
                        }

                        // This path has no once-only guard, unlike the Dailymotion one, so every
                        // duration callback is forwarded.
                        override fun onDurationCalculated(duration: Long) {
                            videoEventListener?.onVideoDetailsEvent(duration)
                        }
                    },
                )


                // These values feed the VAST ad URLs. Outside release the sub-category gets the
                // test marker, and item.url serves as the profile ad unit id.
                val userSlug = item.adsDTO?.sytaro_kategori ?: ""
                val subCategory = if ("release" != EnvType.RELEASE.value) {
                    item.adsDTO?.catlist + ",cct_app-test"

                } else {
                    item.adsDTO?.catlist ?: ""
                }
                val recommendClusterId = item.adsDTO?.keywords ?: ""
                val id = item.url ?: ""
                val article = item.adsDTO?.contentid ?: ""
                val ads = getVideoAds(
                    id = id,
                    article = article,
                    subCategory = subCategory,
                    userSlug = userSlug,
                    recommendClusterId = recommendClusterId
                )

                videoPlayer?.apply {
                    autoPlay = true
                    loop = true
                    setupWithAds(
                        setupListener = object : VideoPlayer.SetupListener {
                            override fun onSetupSuccess() {
                                Log.d("VideoPlayer=", "$type setup success")
                            }

                            override fun onSetupFailed() {
                                Log.d("VideoPlayer=", "$type setup failed")
                                videoEventListener?.onVideoFailed()
                            }
                        },
                        adsModel = ads
                    )
                }

            } else if (!liveVideo?.path.isNullOrEmpty()) {
                // A live file hides the lead image and every player here; the live stream is shown
                // by the web view that setEmbedVideoView set up earlier.
                articleDetailImageViewArticleImage.gone()
                videoContainer.gone()
                pvVideoPlayer.gone()
                pvLiveVideoPlayer.gone()

                videoPlayer?.release()
                videoPlayer = null
            } else {
                // With no video, any player is released and cleared, and the lead image is shown
                // again.
                videoPlayer?.release()
                videoPlayer = null
                videoContainer.gone()
                pvVideoPlayer.gone()
                pvLiveVideoPlayer.gone()
                articleDetailImageViewArticleImage.show()
            }

            item.onVideoPlayerStatusChangeListener.invoke(videoPlayer)
        }

    }

    /**
     * Builds the preroll, midroll and postroll VAST URLs from the same five targeting values
     * through getVideoAdUrl, and packs them into an ExoPlayerAds in that order.
     */
    private fun getVideoAds(
        id: String,
        article: String,
        subCategory: String,
        userSlug: String,
        recommendClusterId: String
    ): ExoPlayerAds {

        val vastUrlPreroll = if ("release" == EnvType.RELEASE.value) {
            getVideoAdUrl(
                unit = VideoAdUnits.PREROLL,
                profileAdUnitId = id,
                contentId = article,
                catList = subCategory,
                sytaro_kategori = userSlug,
                keywords = recommendClusterId
            )

        } else {
            getVideoAdUrl(
                unit = VideoAdUnits.PREROLL,
                profileAdUnitId = id,
                contentId = article,
                catList = subCategory,
                sytaro_kategori = userSlug,
                keywords = recommendClusterId
            )
        }
        val vastUrlMidroll = if ("release" == EnvType.RELEASE.value) {
            getVideoAdUrl(
                unit = VideoAdUnits.MIDROLL,
                profileAdUnitId = id,
                contentId = article,
                catList = subCategory,
                sytaro_kategori = userSlug,
                keywords = recommendClusterId
            )
        } else {
            getVideoAdUrl(
                unit = VideoAdUnits.MIDROLL,
                profileAdUnitId = id,
                contentId = article,
                catList = subCategory,
                sytaro_kategori = userSlug,
                keywords = recommendClusterId
            )
        }
        val vastUrlPostRoll = if ("release" == EnvType.RELEASE.value) {
            getVideoAdUrl(
                unit = VideoAdUnits.POSTROLL,
                profileAdUnitId = id,
                contentId = article,
                catList = subCategory,
                sytaro_kategori = userSlug,
                keywords = recommendClusterId
            )
        } else {
            getVideoAdUrl(
                unit = VideoAdUnits.POSTROLL,
                profileAdUnitId = id,
                contentId = article,
                catList = subCategory,
                sytaro_kategori = userSlug,
                keywords = recommendClusterId
            )

        }

        return ExoPlayerAds(vastUrlPreroll, vastUrlMidroll, vastUrlPostRoll)
    }

    /**
     * Listener for the Dailymotion player that only logs each event under the "DMP" tag; the item
     * argument is not used.
     */
    private fun getVideoEventListenerForDailyMotion(item: DetailHeaderDTO): VideoPlayer.VideoEventListener {
        return object : VideoPlayer.VideoEventListener {

            override fun onInitialized() {
                Log.e("DMP", "onInitialized: ")
            }

            override fun onAdStarted(adType: String) {
                Log.e("DMP", "onAdStarted: $adType")
            }

            override fun onAdPaused() {
                Log.e("DMP", "onAdPaused: ")

            }

            override fun onAdPlayed() {
                Log.e("DMP", "onAdPlayed: ")

            }

            override fun onAdEnded() {
                Log.e("DMP", "onAdEnded: ")
            }

            override fun onVideoStarted() {
                Log.e("DMP", "onVideoStarted: ")

            }

            override fun onVideoPaused() {
                Log.e("DMP", "onVideoPaused: ")

            }

            override fun onVideoPlayed() {
                Log.e("DMP", "onVideoPlayed: ")

            }

            override fun onVideoEnded() {
                Log.e("DMP", "onVideoEnded: ")
            }

            override fun onSeekStarted(time: Long) {
                Log.e("DMP", "onSeekStarted: ")
            }

            override fun onSeekEnded(time: Long) {
                Log.e("DMP", "onSeekEnded: ")
            }

            override fun onVideoBuffering() {
                Log.e("DMP", "onVideoBuffering: ")
            }
        }
    }

    /**
     * Listener for ExoPlayer that logs events under the "EXO" tag and uses the shared holder
     * counters to label ad starts and ends.
     */
    private fun getVideoEventListenerForExoPlayer(item: DetailHeaderDTO): VideoPlayer.VideoEventListener {
        return object : VideoPlayer.VideoEventListener {

            override fun onInitialized() {
                if (!isExoPlayerInitialized) {
                    Log.e("EXO", "onInitialized: ")
                    isExoPlayerInitialized = true

                }
            }

            /**
             * The first start is logged as preroll and the counter moves to 1; the next start is
             * logged as postroll and the counter goes back to 0. Any other value would be skipped
             * by the when.
             */
            override fun onAdStarted(adType: String) {
                when (exoPlayerAdStartCount) {
                    0 -> {
                        Log.e("EXO", "onAdStarted: PREROLL Started")
                        exoPlayerAdStartCount++
                    }

                    1 -> {
                        Log.e("EXO", "onAdStarted: POSTROLL Started")
                        exoPlayerAdStartCount = 0
                    }
                }
            }

            override fun onAdPaused() {
                Log.e("EXO", "onAdPaused: ")
            }

            override fun onAdPlayed() {
                Log.e("EXO", "onAdPlayed: ")
            }

            /**
             * Ad ends follow the same 0 → 1 → 0 cycle as ad starts. A finished preroll also calls
             * onVideoStarted on this listener, which only logs.
             */
            override fun onAdEnded() {
                when (exoPlayerAdEndCount) {
                    0 -> {
                        // Preroll ads finished
                        Log.e("EXO", "onAdEnded: PREROLL Ended")
                        onVideoStarted()
                        exoPlayerAdEndCount++
                    }

                    1 -> {
                        // Postroll ads finished
                        Log.e("EXO", "onAdEnded: POSTROLL Ended")
                        exoPlayerAdEndCount = 0
                    }
                }
            }

            override fun onVideoStarted() {
                Log.e("EXO", "onVideoStarted: ")
            }

            override fun onVideoPaused() {
                Log.e("EXO", "onVideoPaused: ")
            }

            override fun onVideoPlayed() {
                Log.e("EXO", "onVideoPlayed: ")
            }

            override fun onVideoEnded() {
                Log.e("EXO", "onVideoEnded: ")
            }

            override fun onSeekStarted(time: Long) {
            }

            override fun onSeekEnded(time: Long) {
            }

            override fun onVideoBuffering() {
                Log.e("EXO", "onVideoBuffering: ")
            }
        }
    }

    /**
     * Shows the embed web view when the item has embed markup or a live media file. A video id
     * found in the converted URL is handed to onLoadSpotVideoListener. Otherwise an HTML page is
     * built and loaded into a new AgentWeb attached to the web view container.
     */
    private fun setEmbedVideoView(item: DetailHeaderDTO) {
        with(binding) {
            val liveVideo = item.mediaFiles?.firstOrNull { it.source == "live" }
            // Any live media file counts here, even one without a path, while setVideoView also
            // checks the path.
            val isHocaLive = liveVideo != null
            if (!item.spotEmbedVideo.isNullOrEmpty() || isHocaLive) {
                articleDetailImageViewArticleImage.gone()
                articleDetailConstraintLayoutWebViewLayout.show()

                val embededVideo = setEmbedVideo(item.spotEmbedVideo)

                val existingYoutubeID = embededVideo
                // Extracts the id only when the URL contains both the "vid=" parameter and the
                // embed path marker. Example: "…/video/embed/?vid=abc&x=1" gives a start index
                // just after "vid=" and an end index at "&", so the id is "abc".
                var youtubeIDStartIndex: Int = existingYoutubeID.indexOf("vid=")
                val isYoutube: Int = existingYoutubeID.indexOf("www.news.example/video/embed/")


                if (youtubeIDStartIndex > -1 && isYoutube > -1) {
                    youtubeIDStartIndex += "vid=".length
                    var youtubeIDEndIndex: Int = existingYoutubeID.indexOf("&", youtubeIDStartIndex)
                    // without a following parameter the id runs to the end
                    if (youtubeIDEndIndex < 0) {
                        youtubeIDEndIndex = existingYoutubeID.length
                    }
                    val youtubeID =
                        existingYoutubeID.substring(youtubeIDStartIndex, youtubeIDEndIndex)

                    item.onLoadSpotVideoListener?.onLoadSpotVideo(
                        articleDetailConstraintLayoutWebViewLayout, youtubeID
                    )

                } else {

                    //Embed
                    val url = if (item.spotEmbedVideo?.contains("http").orElse(false)) {
                        item.spotEmbedVideo
                    } else {
                        item.spotEmbedVideo?.replace("//", "https://")
                    }
                    var video = ""
                    // For live items the page frames a fixed embed URL built from item.id instead
                    // of the item's markup. The style makes the iframe fill the whole viewport.
                    if (isHocaLive) {
                        video =
                            "<!DOCTYPE html><html>" +
                                    "  <head><meta name=\"viewport\" content=\"width=device-width, user-scalable=no, initial-scale=1, maximum-scale=1.0\"> <style> iframe {" +
                                    "position:fixed; top:0; left:0; bottom:0; right:0; width:100%; height:100%; border:none; margin:0; padding:0; overflow:hidden; z-index:999999; }" +
                                    "</style>" +
                                    "    <title>My Page</title>" +
                                    "  </head>" +
                                    "  <body>" +
                                    "    <iframe src=\"https://news.example/video/embed/?vid=${item.id}&resizable=1&fluid=true\" frameborder=\"0\" webkitAllowFullScreen mozallowfullscreen allowFullScreen></iframe>" +
                                    "  </body>" +
                                    "</html>"
                    } else {

                        video =
                            "<!DOCTYPE html><html>" +
                                    "  <head><meta name=\"viewport\" content=\"width=device-width, user-scalable=no, initial-scale=1, maximum-scale=1.0\"> <style> iframe {" +
                                    "position:fixed; top:0; left:0; bottom:0; right:0; width:100%; height:100%; border:none; margin:0; padding:0; overflow:hidden; z-index:999999; }" +
                                    "</style>" +
                                    "    <title>My Page</title>" +
                                    "  </head>" +
                                    "  <body>" +
                                    url +
                                    "  </body>" +
                                    "</html>"
                    }


                    // Detaches the previous web view from the container and runs its destroy
                    // lifecycle before a new one is created.
                    embedAgentWeb?.let {
                        articleDetailConstraintLayoutWebViewLayout.removeView(it.webCreator.webParentLayout)
                        it.webLifeCycle.onDestroy()
                    }
                    // The new web view takes the layout params of the placeholder
                    // articleDetailWebViewEmbedVideo, so it fills the same slot. go("") starts it
                    // with no page, and the HTML is supplied afterwards through loadData.
                    val iFrameWebView1 = AgentWeb.with(item.fragment)
                        .setAgentWebParent(
                            articleDetailConstraintLayoutWebViewLayout,
                            binding.articleDetailWebViewEmbedVideo.layoutParams
                        )
                        .useDefaultIndicator()
                        .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)
                        .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.ASK) //打开其他应用时，弹窗咨询用户是否前往其他应用
                        .interceptUnkownUrl() //拦截找不到相关页面的Scheme
                        .createAgentWeb()
                        .ready()
                        .go("")

                    embedAgentWeb = iFrameWebView1
                    val setting = iFrameWebView1.agentWebSettings.webSettings
                    // Zoom is supported and built in but has no on-screen buttons. Wide viewport
                    // together with overview mode fits the page to the view's width, and media
                    // won't play until the user taps.
                    setting.displayZoomControls = false
                    setting.useWideViewPort = true
                    setting.builtInZoomControls = true
                    setting.allowFileAccess = false
                    setting.mediaPlaybackRequiresUserGesture = true
                    setting.loadWithOverviewMode = true
                    setting.setPluginState(WebSettings.PluginState.ON)
                    setting.javaScriptCanOpenWindowsAutomatically = true
                    setting.setSupportMultipleWindows(true);
                    setting.setSupportZoom(true)
                    // The playsinline value is rewritten to 1 in the HTML before it is loaded as
                    // UTF-8 text.
                    iFrameWebView1.urlLoader.loadData(
                        video.replace("playsinline=true", "playsinline=1"),
                        "text/html",
                        "UTF-8"
                    )


                }


            }
        }
    }

    /**
     * Switches the view between a desktop user agent and the default one, then reloads. When
     * enabling, the first parenthesised platform part is replaced, so "Mozilla/5.0 (Linux; Android
     * 13) AppleWebKit" becomes "Mozilla/5.0 (X11; Linux x86_64) AppleWebKit". A user agent without
     * parentheses makes substring throw, the exception is caught, and the user agent is left
     * unchanged. When disabling, the string is set to null, which WebSettings treats as a request
     * for the default agent.
     */
    fun setDesktopMode(webView: WebView, enabled: Boolean) {
        var newUA: String? = webView.settings.userAgentString
        if (enabled) {
            try {
                val ua = webView.settings.userAgentString
                val desktopStart = ua.indexOf("(")
                val desktopEnd = ua.indexOf(")") + 1
                val oldAgent = ua.substring(desktopStart, desktopEnd)
                val newAgent: String = ua.replace(oldAgent, "(X11; Linux x86_64)")
                newUA = newAgent
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            newUA = null
        }
        val webSettings = webView.settings
        webSettings.userAgentString = newUA
        webSettings.useWideViewPort = enabled
        webSettings.loadWithOverviewMode = enabled
        webView.reload()
    }

    /**
     * Chooses one writer layout in priority order: a writers list of size 1, a longer writers
     * list, a single writer, and then an editor name. If none exists, the writer block is hidden.
     */
    private fun setWriterOrEditorView(item: DetailHeaderDTO) {
        when {
            !item.writersList.isNullOrEmpty() -> {
                if (item.writersList?.size == 1) {
                    setSingleWriterView(item.writersList!!, item.startDate)
                } else {
                    setMultipleWriterView(item.writersList, item.startDate)
                }
            }

            item.writer != null -> setNoneWriterView(item.writer, item.startDate)
            !item.editor.isNullOrEmpty() -> setEditorView(item.editor)
            else -> binding.articleDetailConstraintLayoutWriterLayout.gone()
        }
    }

    /**
     * Single Writer View,
     * writers list size is 1
     */
    private fun setSingleWriterView(writers: List<Writer>, startDate: String?) {
        val writer = writers[0]
        with(binding) {
            articleDetailConstraintLayoutWriterLayout.show()
            clMultipleWriterLayout.gone()

            // Uses the first writer file with a non-empty URL as the avatar; if there is none, the
            // image is removed from the layout.
            val imageFile = writer.files?.firstOrNull { !it.url.isNullOrEmpty() }
            if (imageFile != null) {
                setWriterImage(articleDetailShapeableImageWriterImage, imageFile)
            } else {
                articleDetailShapeableImageWriterImage.gone()
            }

            articleDetailTextViewWriterTitle.text = writer.fullName.orEmpty()
            // The start date is formatted with WRITER_DATE_FORMAT (day, full month name, year); a
            // null date is passed as "".
            articleDetailTextViewWriterSubtitle.text =
                dateConverter(startDate.orEmpty(), WRITER_DATE_FORMAT)
        }
    }

    /**
     * Multiple Writer View,
     * writers list size is more than 1
     */
    private fun setMultipleWriterView(writers: List<Writer>?, startDate: String?) {
        with(binding) {
            articleDetailConstraintLayoutWriterLayout.gone()
            clMultipleWriterLayout.show()
            // The names are joined with " - " in list order and placed in the multiple-writer
            // layout; the start date is not shown here.
            val names = writers?.joinToString(" - ") { it.fullName.toString() }.orEmpty()
            binding.tvWriterNames.text = names
        }
    }

    /**
     * None Writer View,
     * There is no Writers info in the data, only Writer info exists
     */
    private fun setNoneWriterView(writer: Writer?, startDate: String?) {
        with(binding) {
            writer?.let {
                articleDetailConstraintLayoutWriterLayout.show()
                val imageFiles = it.files?.filter { file -> !file.url.isNullOrEmpty() }
                if (!imageFiles.isNullOrEmpty()) {
                    // Each file with a URL is loaded into the same image view, so the last one
                    // loaded is the one left showing.
                    imageFiles?.forEach { file ->
                        setWriterImage(articleDetailShapeableImageWriterImage, file)
                    }
                } else {
                    // invisible, unlike gone in the single-writer case, keeps the avatar's space
                    // in the layout.
                    articleDetailShapeableImageWriterImage.invisible()
                }

                articleDetailTextViewWriterTitle.text = it.fullName.orEmpty()
                articleDetailTextViewWriterSubtitle.text =
                    dateConverter(startDate.orEmpty(), WRITER_DATE_FORMAT)
            }
        }
    }

    /**
     * Editor View
     */
    private fun setEditorView(editor: String?) = with(binding) {
        articleDetailConstraintLayoutWriterLayout.show()
        articleDetailShapeableImageWriterImage.gone()
        articleDetailTextViewWriterTitle.text = editor
    }

    private fun setWriterImage(imageView: ImageView, file: Files) {
        imageView.show()
        imageView.loadImage(file.url, file.contentType ?: "")
    }

    companion object {
        /**
         * Matches timestamps with milliseconds and a literal trailing Z, and is parsed in UTC.
         */
        private const val MODIFIED_OR_START_DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"
        private const val WRITER_DATE_FORMAT = "dd MMMM yyyy"
    }

    /**
     * Routes a generic bind to this holder. Both casts throw ClassCastException if the holder or
     * the item is of another type.
     */
    class BinderFactory @Inject constructor() : ViewHolderBinder {
        override fun bind(holder: RecyclerView.ViewHolder, item: DisplayItem) {
            (holder as DetailHeaderViewHolder).bind(item as DetailHeaderDTO)
        }
    }

    class HolderFactory @Inject constructor() : ViewHolderFactory {
        override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
            // attachToRoot is false because the RecyclerView attaches the returned holder's view
            // itself.
            val binding = ItemDetailHeaderBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return DetailHeaderViewHolder(binding)
        }
    }
}
