package ralroren.sytaro.data.dtos

import ralroren.sytaro.data.response.dataclasses.Controls
import ralroren.sytaro.data.response.dataclasses.DataSource
import ralroren.sytaro.data.response.dataclasses.Files

/**
 * A column as its detail page shows it, with its writer's name, picture, addresses and links, filled from a
 * Content by convertToColumnModel.
 */
data class DetailColumnModel(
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
    var writerId: String? = null,
    var writerFullName: String? = null,
    var writerFiles: ArrayList<Files>? = null,
    var writerSelfPath: String? = null,
    var writerUrl: String? = null,
    var writerEmail: String? = null,
    var writerFacebook: String? = null,
    var writerTwitter: String? = null,
    var writerInstagram: String? = null,
    var writerWhatsapp: String? = null,
    var writerImage: String = "",
    var oopRegion: List<Controls>? = null,
    var beginOfArticleRegion: List<Controls>? = null,
    var titleTopRegion: List<Controls>? = null,
    var titleBottomRegion: List<Controls>? = null,
    var spotTopRegion: List<Controls>? = null,
    var spotBottomRegion: List<Controls>? = null,
    var endOfTextRegion: List<Controls>? = null,
    var galleryAdMiddleRegion: List<Controls>? = null,
    var endOfArticleRegion: List<Controls>? = null,
    var featuredNews: DataSource? = null
)
