/*
 * Holds a gallery detail header's values as one display item, tagged TYPE_GALLERY_DETAIL_HEADER
 * through the DisplayItem constructor.
 */
package ralroren.ui.model

import ralroren.sytaro.core.enums.ItemTypes
import ralroren.sytaro.core.ui.recyclerview.DisplayItem
import ralroren.sytaro.data.response.dataclasses.Content
import ralroren.sytaro.data.response.dataclasses.Files
import ralroren.sytaro.data.response.dataclasses.Writer
import ralroren.listeners.OnContentTagClickListener

/**
 * Only startDate is non-null; the generated equals and hashCode cover every var, including the
 * click listener, so reassigning any field changes them.
 */
data class GalleryDetailHeaderDTO(
    var title: String?,
    var modifiedDate: String?,
    var files: List<Files>?,
    var tagList: List<String>?,
    var writersList: List<Writer>?,
    var writer: Writer?,
    var description: String?,
    var featuredItems: List<Content?>?,
    var startDate: String,
    var spotEmbedVideo: String?,
    var contentTagClickListener: OnContentTagClickListener?
) : DisplayItem(ItemTypes.TYPE_GALLERY_DETAIL_HEADER.value)
