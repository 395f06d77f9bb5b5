/*
 * Carries one live-content entry for a recycler list, tagged with the timeline-live item type,
 * together with the news id, host fragment and repository the caller supplies.
 */
package ralroren.ui.model

import androidx.fragment.app.Fragment

import ralroren.sytaro.core.enums.ItemTypes
import ralroren.sytaro.core.ui.recyclerview.DisplayItem
import ralroren.sytaro.data.repositories.ISytaroRepository
import ralroren.sytaro.data.response.dataclasses.LiveContents

/**
 * isFirst and isLast default to false, so the caller has to mark the list edges itself.
 */
data class TimelineLiveDTO (
    var isFirst: Boolean = false,
    var isLast: Boolean = false,
    val liveContents: LiveContents,
    val newsId: String,
    val fragment: Fragment,
    var isTimeline: Boolean,
    var repo: ISytaroRepository
) : DisplayItem(ItemTypes.TYPE_TIMELINE_LIVE.value)
