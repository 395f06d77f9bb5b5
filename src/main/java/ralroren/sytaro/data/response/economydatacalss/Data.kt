/*
 * Data maps one record of a JSON response that Gson parses, binding each field to the uppercase
 * key named in its @SerializedName. Most values are Double, and orderId and sEMBOLID are Int.
 */
package ralroren.sytaro.data.response.economydatacalss

import com.google.gson.annotations.SerializedName

data class Data(
    @SerializedName("ACIKLAMA")
    var aCIKLAMA: String,
    @SerializedName("ACILIS")
    val aCILIS: Double,
    @SerializedName("ALIS")
    val aLIS: Double,
    @SerializedName("DUNKUKAPANIS")
    val dUNKUKAPANIS: Double,
    @SerializedName("DUSUK")
    val dUSUK: Double,
    @SerializedName("HACIMTL")
    val hACIMTL: Double,
    @SerializedName("KAPANIS")
    val kAPANIS: Double,
    @SerializedName("NET")
    val nET: Double,
    @SerializedName("OrderId")
    val orderId: Int,
    @SerializedName("SATIS")
    var sATIS: Double,
    @SerializedName("SEMBOL")
    val sEMBOL: String,
    @SerializedName("SEMBOLID")
    val sEMBOLID: Int,
    @SerializedName("TARIH")
    val tARIH: String,
    @SerializedName("TARIHFORMAT")
    val tARIHFORMAT: String,
    @SerializedName("YUKSEK")
    val yUKSEK: Double,
    @SerializedName("YUZDEDEGISIM")
    val yUZDEDEGISIM: Double
)
