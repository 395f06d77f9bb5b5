/*
 * Gallery image display item tagged TYPE_GALLERY_IMAGE; url, title and description may all be
 * null.
 */
package ralroren.ui.model

import ralroren.sytaro.core.enums.ItemTypes
import ralroren.sytaro.core.ui.recyclerview.DisplayItem

data class GalleryImageDTO(val url: String?, val title: String?, val description: String?) :
    DisplayItem(ItemTypes.TYPE_GALLERY_IMAGE.value)
