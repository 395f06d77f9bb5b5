/*
 * Pairs an id with a page response that can be set later.
 */
package ralroren.sytaro.ui.pages.authors.authorsdetail

import ralroren.sytaro.data.response.HomePageResponse

data class AuthorDetailItem(
    val id: String,
    var data: HomePageResponse?
)
