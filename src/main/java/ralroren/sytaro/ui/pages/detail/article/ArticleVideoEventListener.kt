/*
 * Forwards the article's player events to the analytics singleton, reading the identifiers from
 * the fragment's view model at the moment each event fires.
 */
package ralroren.sytaro.ui.pages.detail.article

import ralroren.sytaro.core.utils.VideoEventListener
import ralroren.sytaro.managers.AnalyticsManager

class ArticleVideoEventListener(private val articleFragment: ArticleDetailFragment) :
    VideoEventListener {
    override fun onVideoPercentage(percentage: Int) {
        AnalyticsManager.getInstance().sendVideoStatusEvent(articleFragment.articleDetailViewModel.getNewsId(), percentage)
    }

    override fun onVideoFailed() {
        AnalyticsManager.getInstance().sendVideoFailedEvent(articleFragment.articleDetailViewModel.getNewsId())
    }

    /**
     * Time tracking uses the content id, while percentage and failure events use the news id.
     */
    override fun onTimeElapsed(currentTime: Int) {
        AnalyticsManager.getInstance().sendVideoTimeTrackEvent(articleFragment.articleDetailViewModel.getContentId(), currentTime)
    }

    /**
     * A null duration is passed straight to getVideoEventData.
     */
    override fun onVideoDetailsEvent(duration: Long?) {
        AnalyticsManager.getInstance().sendVideoEvent(articleFragment.articleDetailViewModel.getVideoEventData(duration))
    }
}
