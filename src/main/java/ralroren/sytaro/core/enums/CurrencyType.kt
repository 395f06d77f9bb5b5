package ralroren.sytaro.core.enums

/**
 * ixname keys of the market figures shown on the home page.
 */
enum class CurrencyType(var value: String) {
    USD("USD"),
    EURO("EUR"),
    GOLD("GA"),
    BIST("XU100")
}
