/*
 * Groups a brand's SubBrand list under its id and tenant name.
 */
package ralroren.sytaro.data.response.egazete

data class Brand(
    val id: String,
    val subBrands: List<SubBrand>,
    val tenantName: String
)
