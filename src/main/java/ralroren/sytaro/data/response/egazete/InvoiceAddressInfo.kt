/*
 * Holds one invoice address record: address text, city, county and country ids with names, the
 * holder's name, title and tax details, and owning user id. The overriding toString prints every
 * property in declaration order under its own prefix text.
 */
package ralroren.sytaro.data.response.egazete

data class InvoiceAddressInfo(
    val address: String,
    val cityId: Int,
    val cityName: String,
    val countryCode: String,
    val countryId: Int,
    val countryName: Any,
    val countyId: Int,
    val countyName: String,
    val createdDate: String,
    val id: String,
    val invoiceType: String,
    val lastName: String,
    val name: String,
    val taxNumber: String,
    val taxOffice: String,
    val tckn: String,
    val title: String,
    val userId: String
) {
    override fun toString(): String {
        return "İnvoiceAddressInfo(address=$address, cityId=$cityId, cityName=$cityName, countryCode=$countryCode, countryId=$countryId, countryName=$countryName, countyId=$countyId, countyName=$countyName, createdDate=$createdDate, id=$id, invoiceType=$invoiceType, lastName=$lastName, name=$name, taxNumber=$taxNumber, taxOffice=$taxOffice, tckn=$tckn, title=$title, userId=$userId)"
    }
}
