/*
 * Home page advertorial settings; every field is nullable and defaults to null.
 */
package ralroren.sytaro.data.dtos

import ralroren.sytaro.data.response.dataclasses.SelectValues

data class DFPAdvertorialHomePage(
    val title: String? = null,

    val adUnitPath: List<SelectValues>? = null,

    val nativeStyles: String? = null,

    val keyword: String? = null,

    val contentCount: Int? = null,

    val hrContentId: String? = null


)
