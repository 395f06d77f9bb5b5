/*
 * Maps a JSON object with capitalized keys onto camelCase Kotlin properties through Gson's
 * SerializedName, placed on the backing fields where Gson's reflection reads the names.
 */
package ralroren.sytaro.data.response.economydatacalss

import com.google.gson.annotations.SerializedName

data class Ozet(
    @field:SerializedName("ClassInfo")
    val classInfo: String,

    @field:SerializedName("CreditInterestRate")
    val creditInterestRate: Double,

    @field:SerializedName("CreditInterestUrl")
    val creditInterestUrl: String,

    @field:SerializedName("CreditName")
    val creditName: String,

    @field:SerializedName("CreditUrl")
    val creditUrl: String,

    @field:SerializedName("ImageUrl")
    val imageUrl: String,

    @field:SerializedName("IsSeansTime")
    val isSeansTime: Boolean,

    @field:SerializedName("Link")
    val link: String,

    @field:SerializedName("Utm")
    val utm: String
)
