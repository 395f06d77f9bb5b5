package ralroren.sytaro.data.dtos

import ralroren.sytaro.data.response.dataclasses.Files
import ralroren.sytaro.data.response.dataclasses.MediaFiles

/**
 * A news video as its detail page shows it, with its media files and play flags, filled from a Content by
 * convertToNewsVideoModel.
 */
data class DetailNewsVideoModel(
    var id: String? = null,
    var iid: String? = null,
    var url: String? = null,
    var title: String? = null,
    var text: String? = null,
    var description: String? = null,
    var pathString: String? = null,
    var contentTags: List<String>? = null,
    var contentType: String? = null,
    var startDate: String? = null,
    var modifiedDate: String? = null,
    var keywordList: String? = null,
    var files: List<Files>? = null,
    var mediaFiles: List<MediaFiles>? = null,
    var outVideo: Boolean = false,
    var showAd: Boolean = false,
    var showLogo: Boolean = false,
    var live: Boolean = false
)
