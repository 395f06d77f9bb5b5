package ralroren.ui.model

import ralroren.sytaro.core.enums.ItemTypes
import ralroren.sytaro.core.ui.recyclerview.DisplayItem
import ralroren.sytaro.data.response.dataclasses.Files

/** A related-news block of an article body: its news items, their images and its theme. */
data class RelatedContentDTO(
    val contents: List<ArticleContentModel>,
    val files: List<Files>,
    val properties: RelatedProperties
) : DisplayItem(ItemTypes.TYPE_NEWS_RELATED_CONTENT.value)
