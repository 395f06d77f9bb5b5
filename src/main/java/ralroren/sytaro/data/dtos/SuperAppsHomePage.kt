/*
 * Groups an optional title with an optional application list; both default to null.
 */
package ralroren.sytaro.data.dtos

import ralroren.sytaro.data.response.dataclasses.ApplicationItem

class SuperAppsHomePage(
    val title: String? = null,
    val appList: List<ApplicationItem>? = null
)
