package ralroren.ui.model

import ralroren.sytaro.core.enums.ItemTypes
import ralroren.sytaro.core.ui.recyclerview.DisplayItem
import ralroren.sytaro.data.response.dataclasses.Files

/** A quotation block of an article body: the control with its Quotation and Person, and the person's image. */
data class RelatedControlDTO(
    val controls: List<ArticleControlModel>,
    val files: List<Files>,
    val properties: RelatedProperties
) : DisplayItem(ItemTypes.TYPE_NEWS_RELATED_CONTROL.value)
