package ralroren.sytaro.data.dtos

import ralroren.sytaro.data.response.dataclasses.Controls
import ralroren.sytaro.data.response.dataclasses.DataSource
import ralroren.sytaro.data.response.dataclasses.Files
import ralroren.sytaro.data.response.dataclasses.Writer

/**
 * A recipe as its detail page shows it, filled from a Content by convertToRecipeModel: text fields, the
 * recipe properties (difficulty, times, ingredients...), writers, files and the template regions' controls.
 */
data class DetailRecipeModel(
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
    var editor: String? = null,
    var writers: ArrayList<Writer>? = null,
    var writer: Writer? = null,
    var subTitle: String? = null,
    var difficulty: String? = null,
    var cookingTime: String? = null,
    var portion: String? = null,
    var cookingTechnique: String? = null,
    var recipeType: String? = null,
    var dietType: String? = null,
    var kitchen: String? = null,
    var ingredients: String? = null,
    var oopRegion: List<Controls>? = null,
    var menuBottomRegion: List<Controls>? = null,
    var detailSocialRegion: List<Controls>? = null,
    var stickyLimitRegion: List<Controls>? = null,
    var endOfTextRegion: List<Controls>? = null,
    var detailSocialBottomRegion: List<Controls>? = null,
    var endOfArticleRegion: List<Controls>? = null,
    var featuredNews: DataSource? = null
)
