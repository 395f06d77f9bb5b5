/*
 * Share event data whose fields all default to null, so callers can pass any subset by name.
 */
package ralroren.sytaro.data.dtos

data class ShareEventModel(
    val id: String? = null,
    val title: String? = null,
    val category1: String? = null,
    val category2: String? = null,
    val category3: String? = null,
    val category4: String? = null,
    val refPage: String? = null,
    val newsType: String? = null,
)
