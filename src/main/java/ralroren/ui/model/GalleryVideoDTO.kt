/*
 * Gallery video display item tagged TYPE_VIDEO_GALLERY; fragment is the only non-null field, and
 * content is null when it is not passed.
 */
package ralroren.ui.model

import androidx.fragment.app.Fragment
import de.spring.mobile.SpringStreams
import ralroren.sytaro.core.enums.ItemTypes
import ralroren.sytaro.core.ui.recyclerview.DisplayItem
import ralroren.sytaro.data.response.dataclasses.Content

data class GalleryVideoDTO(val url: String?, val title: String?, val description: String?, val fragment: Fragment, var videoId: String?, var content: Content? = null, var springStreams: SpringStreams?) :
    DisplayItem(ItemTypes.TYPE_VIDEO_GALLERY.value)
