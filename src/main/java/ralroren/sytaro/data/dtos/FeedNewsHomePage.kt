/*
 * Holds a home-page news-feed block: title, view-type choices, content count, content views, data
 * source and optional properties.
 */
package ralroren.sytaro.data.dtos

import ralroren.sytaro.data.response.dataclasses.ContentViews
import ralroren.sytaro.data.response.dataclasses.DataSource
import ralroren.sytaro.data.response.dataclasses.Properties
import ralroren.sytaro.data.response.dataclasses.SelectValues

/**
 * Unlike the ad blocks it is not a PageItem; contentViews alone is var, so it can be swapped after
 * construction.
 */
data class FeedNewsHomePage(val title: String?,
                            val viewType: List<SelectValues>?,
                            val contentCount: Int?,
                            var contentViews: List<ContentViews>?,
                            val dataSource: DataSource?,
                            val properties: List<Properties>? = null)
