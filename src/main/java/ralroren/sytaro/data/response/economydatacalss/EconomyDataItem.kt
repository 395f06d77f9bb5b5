/*
 * One economy data row whose seven fields are all nullable strings.
 */
package ralroren.sytaro.data.response.economydatacalss

data class EconomyDataItem(
    val change: String?,
    val date: String?,
    val display_name: String?,
    val ixname: String?,
    val last: String?,
    val percent: String?,
    val status: String?
)
