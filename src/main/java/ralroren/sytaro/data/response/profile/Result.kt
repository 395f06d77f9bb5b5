/*
 * User profile data; every property except phone is nullable, so callers must null-check the rest.
 */
package ralroren.sytaro.data.response.profile

data class Result(
    val firstName: String?,
    val lastName: String?,
    val email: String?,
    val tckn: String?,
    val birthDate: String?,
    val countyID: Int?,
    val address: String?,
    val jobTitle: String?,
    val gender: String?,
    val genderId: Int?,
    val id: String?,
    val createdOn: String?,
    val cityID: Int?,
    val countryID: Int?,
    val phone: String
)
