/*
 * Image display item tagged TYPE_IMAGE; src is required and pageUrl defaults to null.
 */
package ralroren.ui.model

import ralroren.sytaro.core.enums.ItemTypes
import ralroren.sytaro.core.ui.recyclerview.DisplayItem

data class ImageDTO(
    val src: String,
    val pageUrl: String? = null
) : DisplayItem(ItemTypes.TYPE_IMAGE.value)
