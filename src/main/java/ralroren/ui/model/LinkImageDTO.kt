/*
 * Display item tagged TYPE_LINK_IMAGE, with the same required src and null-default pageUrl as
 * ImageDTO.
 */
package ralroren.ui.model

import ralroren.sytaro.core.enums.ItemTypes
import ralroren.sytaro.core.ui.recyclerview.DisplayItem

data class LinkImageDTO(
    val src: String,
    val pageUrl: String? = null
) : DisplayItem(ItemTypes.TYPE_LINK_IMAGE.value)
