/*
 * Groups a mutable list of Content with a featured-news click listener into one display item
 * tagged with the detail featured-news item type.
 */
package ralroren.ui.model

import ralroren.sytaro.core.enums.ItemTypes
import ralroren.sytaro.core.ui.recyclerview.DisplayItem
import ralroren.sytaro.data.response.dataclasses.Content
import ralroren.listeners.OnFeaturedNewsClickListener

data class DetailFeatursNewsDTO(
    var contents:MutableList<Content>,
    var onFeaturedNewsClickListener: OnFeaturedNewsClickListener
) :DisplayItem(ItemTypes.TYPE_DetailFeaturNews.value)
