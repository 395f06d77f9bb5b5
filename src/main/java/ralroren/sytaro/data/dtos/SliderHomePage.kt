/*
 * Carries a home-page slider's title, ad-unit settings kept as strings, image selections and
 * content views; every field is nullable.
 */
package ralroren.sytaro.data.dtos

import ralroren.sytaro.data.response.dataclasses.ContentViews
import ralroren.sytaro.data.response.dataclasses.SelectValues

data class SliderHomePage(
    val title: String?,
    val adUnitList: String?,
    val adUnitInterval: String?,
    val referenceImageSelection: List<SelectValues>?,
    val contentCount: Int?,
    val contentViews: List<ContentViews>?
)
