/*
 * Describes one detail-header item for a list: the item's text and media, ads, writers and tags
 * sit alongside the hosting Fragment and Activity and the callbacks. It passes the header view
 * type to DisplayItem.
 */
package ralroren.ui.model

import android.app.Activity
import androidx.fragment.app.Fragment
import de.spring.mobile.SpringStreams
import ralroren.sytaro.core.enums.ItemTypes
import ralroren.sytaro.core.ui.recyclerview.DisplayItem
import ralroren.sytaro.data.response.dataclasses.Files
import ralroren.sytaro.data.response.dataclasses.MediaFiles
import ralroren.sytaro.data.response.dataclasses.Writer
import ralroren.listeners.OnContentTagClickListener
import ralroren.listeners.OnLoadSpotVideoListener
import ralroren.videoplayer.VideoPlayer

/**
 * Every property is var, and data-class equality includes the Fragment, Activity and lambda
 * references. Defaulted haveToRefresh and isTimeline precede springStreams, which has no default,
 * so callers that skip them must pass springStreams by name.
 */
data class DetailHeaderDTO(
    var title: String,
    var description: String?,
    var modifiedDate: String?,
    var mediaFiles: List<MediaFiles>?,
    var startDate: String,
    var files: List<Files>?,
    var spotEmbedVideo: String?,
    var editor: String?,
    var tagList: List<String>?,
    var adsDTO: AdmobAdsDTO?,
    var writersList: List<Writer>?,
    var writer: Writer?,
    var url: String?,
    var fragment: Fragment,
    var contentTagClickListener: OnContentTagClickListener?,
    var onLoadSpotVideoListener: OnLoadSpotVideoListener?,
    var onVideoPlayerStatusChangeListener: (VideoPlayer?) -> Unit,
    var activity: Activity,
    var haveToRefresh: Boolean = false,
    var isTimeline: Boolean = false,
    var springStreams: SpringStreams?,
    var id: String?=null
) : DisplayItem(ItemTypes.TYPE_DetailHeader.value)
