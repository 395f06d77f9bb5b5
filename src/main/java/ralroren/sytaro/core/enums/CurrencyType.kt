package ralroren.sytaro.core.enums

/**
 * ixname keys of the market figures shown on the home page.
 */
enum class CurrencyType(var value: String) {
    USD("usd"),
    EURO("euro"),
    GOLD("gold"),
    BIST("bist")
}
