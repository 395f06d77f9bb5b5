package ralroren.sytaro.ui.pages.detail.article

import com.dailymotion.android.player.sdk.events.FullScreenToggleRequestedEvent
import com.dailymotion.android.player.sdk.events.PlayerEvent
import com.dailymotion.android.player.sdk.events.VideoStartEvent
import ralroren.sytaro.core.utils.getUserInfo
import ralroren.sytaro.data.utils.dateConverter
import ralroren.sytaro.helper.LogScreenModel
import ralroren.sytaro.util.autoPlayStopEvent
import ralroren.sytaro.util.helper.toClearForGTM
import kotlin.jvm.internal.Ref

/**
 * Handles player events for the article detail page. Photo and video counts are read from Ref
 * holders when the event fires, so counts changed after construction are the ones reported.
 */
internal class ArticleDetailAutoPlayListener constructor(
    private val fragment: ArticleDetailFragment,
    private val pathSplitted: List<String>,
    private val tags: String,
    private val photoCount: Ref.IntRef,
    private val videoCount: Ref.IntRef,
) : (PlayerEvent) -> Unit {

    override fun invoke(event: PlayerEvent) {
        val eventName = event.name
        when (event) {
            is FullScreenToggleRequestedEvent -> {
            }

            is VideoStartEvent -> {
                run {
                    // Runs on every VideoStartEvent, so each playback start is logged once.
                    // Categories come from the first three path segments, and missing segments
                    // become empty strings. Gallery flags are "1" only when the count is above
                    // zero. Date ("yyyyMMdd") and time ("HH:mm:ss") both come from the article's
                    // startDate. isUserLoggedInFirstTime is "1" when the username is null or
                    // empty.
                    autoPlayStopEvent(
                        context = fragment.requireActivity(),
                        previousUrl = fragment.previousUrl,
                        isFromHomePage = fragment.isFromHomePage,
                        previousPageCategory = "",
                        userToken = getUserInfo(fragment.requireActivity())["userId"] ?: "",
                        logScreenModel = LogScreenModel(
                            url = fragment.articleModel!!.url ?: "",
                            screenViewChannels = "detail",
                            title = fragment.articleModel?.title ?: "",
                            category1 = pathSplitted.getOrNull(0) ?: "",
                            category2 = pathSplitted.getOrNull(1) ?: "",
                            category3 = pathSplitted.getOrNull(2) ?: "",
                            tag = tags.toClearForGTM(),
                            contentType = "haber",
                            detailId = fragment.articleModel!!.iid ?: "",
                            date = dateConverter(
                                sourceFormat = "yyyy-MM-dd'T'HH:mm:ssZ",
                                targetFormat = "yyyyMMdd",
                                sourceDate = fragment.articleModel!!.startDate!!,
                            ),
                            time = dateConverter(
                                sourceFormat = "yyyy-MM-dd'T'HH:mm:ssZ",
                                targetFormat = "HH:mm:ss",
                                sourceDate = fragment.articleModel!!.startDate!!,
                            ),
                            pageGallery = if (photoCount.element > 0) "1" else "0",
                            pageGalleryItemCount = photoCount.element.toString(),
                            videoGallery = if (videoCount.element > 0) "1" else "0",
                            videoGalleryItemCount = videoCount.element.toString(),
                        ),
                        isUserLoggedInFirstTime = if (getUserInfo(fragment.requireActivity())["username"]
                                .isNullOrEmpty()
                        ) "1" else "0",
                        userGender = "",
                        userBirthday = "",
                        userId = getUserInfo(fragment.requireActivity())["username"] ?: "",
                        item = fragment.item,
                    )
                }
                // Handle video start
            }

            else -> {
            }
        }
    }

}
