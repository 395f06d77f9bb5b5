/*
 * Describes one home-page news module: titles, colours, links, display options, a data source,
 * live-video data and content views. Every field is nullable, and only contentViews can be
 * reassigned after construction.
 */
package ralroren.sytaro.data.dtos

import ralroren.sytaro.data.response.dataclasses.ContentViews
import ralroren.sytaro.data.response.dataclasses.DataSource
import ralroren.sytaro.data.response.dataclasses.SelectValues
import ralroren.sytaro.data.response.livebroadcast.Item

/**
 * Only liveBroadcastingPlanList has a default (null), so callers must pass every other argument,
 * even when it is null.
 */
data class NewsModuleHomePage(
    val title: String?,
    val cardTitle: String?,
    val cardSubTitle: String?,
    var contentViews: List<ContentViews>?,
    val redirectUrl: String?,
    val trackId: String?,
    val cardColor: String?,
    val linkTitle: String?,
    val displayStatus: List<SelectValues>?,
    val displayType: List<SelectValues>?,
    val contentCount: Int?,
    val dataSource: DataSource?,
    val categoryBackgroundColor: String?,
    val liveVideoUrl: String?,
    val liveBroadcastingPlanList: List<Item>? = null
)
