package ralroren.sytaro.core.enums

/**
 * Kinds of ad module on the home and category pages.
 */
enum class AdType(var value: String) {
    AppGADAdSizeBanner("AppGADAdSizeBanner"),
    AppGADAdSizeMediumRectangle("AppGADAdSizeMediumRectangle")
}
