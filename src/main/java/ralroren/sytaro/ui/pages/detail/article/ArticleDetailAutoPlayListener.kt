/*
 * Logs each start of an autoplay video to analytics, and ignores every other player event. The
 * player calls the listener with each event, and only a VideoStartEvent builds a LogScreenModel.
 * That model uses the fragment's article, the URL path segments, the tag string, the user info and
 * the current photo and video counts. It is then passed to autoPlayStopEvent along with the
 * fragment's previousUrl, isFromHomePage and item.
 */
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
 * Because the listener is a (PlayerEvent) -> Unit function, it can be registered directly as a
 * player callback. photoCount and videoCount are Ref.IntRef holders, so their element is read when
 * an event arrives, not when the listener is built. Any count changes made after the listener is
 * created still appear in the log.
 */
internal class ArticleDetailAutoPlayListener constructor(
    private val fragment: ArticleDetailFragment,
    private val pathSplitted: List<String>,
    private val tags: String,
    private val photoCount: Ref.IntRef,
    private val videoCount: Ref.IntRef,
) : (PlayerEvent) -> Unit {

    /**
     * Handles only VideoStartEvent. A FullScreenToggleRequestedEvent and any other event fall into
     * empty branches and do nothing.
     */
    override fun invoke(event: PlayerEvent) {
        val eventName = event.name
        when (event) {
            is FullScreenToggleRequestedEvent -> {
            }

            is VideoStartEvent -> {
                // Before a video starts, the fragment's articleModel and its startDate must both
                // be set. If either is null, the !! operators throw inside the player callback.
                // Example: with photoCount 3 and videoCount 0, the flags are isContainAudio "1",
                // imageCount "3", isContainVideo "0" and videoCount "0".
                run {
                    // Runs on every VideoStartEvent, so each playback start is logged once.
                    // Categories come from the first three path segments, and missing segments
                    // become empty strings. Gallery flags are "1" only when the count is above
                    // zero. Date ("yyyyMMdd") and time ("HH:mm:ss") both come from the article's
                    // startDate. hasLoggedIn is "1" when the username is neither null nor
                    // empty.
                    fragment.requireActivity().autoPlayStopEvent(
                        previousUrl = fragment.previousUrl,
                        isFromHomePage = fragment.isFromHomePage,
                        hHurid = "",
                        userId = fragment.requireActivity().getUserInfo()["userId"] ?: "",
                        logScreenModel = LogScreenModel(
                            url = fragment.articleModel!!.url ?: "",
                            newsType = "detail",
                            newsTitle = fragment.articleModel?.title ?: "",
                            firstCategory = pathSplitted.getOrNull(0) ?: "",
                            secondCategory = pathSplitted.getOrNull(1) ?: "",
                            newsTags = pathSplitted.getOrNull(2) ?: "",
                            keywords = toClearForGTM(tags),
                            contentType = "haber",
                            iid = fragment.articleModel!!.iid ?: "",
                            eventDate = dateConverter(
                                fromPattern = "yyyy-MM-dd'T'HH:mm:ssZ",
                                toPattern = "yyyyMMdd",
                                date = fragment.articleModel!!.startDate!!,
                            ),
                            eventTime = dateConverter(
                                fromPattern = "yyyy-MM-dd'T'HH:mm:ssZ",
                                toPattern = "HH:mm:ss",
                                date = fragment.articleModel!!.startDate!!,
                            ),
                            isContainAudio = if (photoCount.element > 0) "1" else "0",
                            imageCount = photoCount.element.toString(),
                            isContainVideo = if (videoCount.element > 0) "1" else "0",
                            videoCount = videoCount.element.toString(),
                        ),
                        hasLoggedIn = if (fragment.requireActivity().getUserInfo()["username"]
                                .isNullOrEmpty()
                        ) "0" else "1",
                        paragraphCount = "",
                        userIp = "",
                        userName = fragment.requireActivity().getUserInfo()["username"] ?: "",
                        content = fragment.item,
                    )
                }
                // Handle video start
            }

            else -> {
            }
        }
    }

}
