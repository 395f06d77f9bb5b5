/*
 * A data holder for one web-view row: a nullable URL, a title, several type flags, and an optional
 * Fragment, video id and Content. It passes ItemTypes.TYPE_WEB_VIEW.value to the DisplayItem
 * constructor.
 */
package ralroren.ui.model

import android.view.View
import androidx.fragment.app.Fragment
import ralroren.sytaro.core.enums.ItemTypes
import ralroren.sytaro.core.ui.recyclerview.DisplayItem
import ralroren.sytaro.data.response.dataclasses.Content

data class WebViewDTO(
    val url: String?,
    val title: String = "",
    val isIframe: Boolean = false,
    val isInstagram: Boolean = false,
    val isTwitter: Boolean = false,
    val isText: Boolean = false,
    val isAudio: Boolean = false,
    val fragment: Fragment?,
    var videoId: String?,
    var content: Content? = null,
    var isDailyMotion: Boolean = false,
    val paramViewsHaveToGone: ArrayList<View>? = ArrayList(),
    val isTimeLine: Boolean = false
) : DisplayItem(ItemTypes.TYPE_WEB_VIEW.value)
