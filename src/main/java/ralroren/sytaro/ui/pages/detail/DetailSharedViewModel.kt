/*
 * Holds a video player that the detail fragment pauses on page changes and releases on destroy.
 */
package ralroren.sytaro.ui.pages.detail

import androidx.lifecycle.ViewModel
import ralroren.videoplayer.VideoPlayer
import javax.inject.Inject

class DetailSharedViewModel @Inject constructor() : ViewModel() {
    var spotVideoPlayer: VideoPlayer? = null
}
