/*
 * Settings for a home page custom ad format, with mutable fields.
 */
package ralroren.sytaro.data.dtos

data class CustomAdHomePage(
    var adUnitPath: String = "YOUR_AD_UNIT_PATH",
    var id: String = "YOUR_CUSTOM_FORMAT_ID",
    var hrContentId: String? = null
)
