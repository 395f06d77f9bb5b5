package ralroren.sytaro.data.dtos

import ralroren.sytaro.data.response.dataclasses.Controls
import ralroren.sytaro.data.response.dataclasses.DataSource
import ralroren.sytaro.data.response.dataclasses.Files
import ralroren.sytaro.data.response.dataclasses.Writer

/**
 * A photo gallery as its detail page shows it, filled from a Content by convertToNewsPhotoGalleryModel.
 */
data class DetailNewsPhotoGalleryModel(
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
    var writers: ArrayList<Writer>? = null,
    var writer: Writer? = null,
    var showStartDate: Boolean = false,
    var oopRegion: List<Controls>? = null,
    var beginOfArticleRegion: List<Controls>? = null,
    var titleTopRegion: List<Controls>? = null,
    var spotBottomRegion: List<Controls>? = null,
    var endOfTextRegion: List<Controls>? = null,
    var galleryAdMiddleRegion: List<Controls>? = null,
    var endOfArticleRegion: List<Controls>? = null,
    var featuredNews: DataSource? = null
)
