package ralroren.sytaro.core.enums

/**
 * The active network's transport, as NetworkCapabilities numbers it.
 */
enum class NetworkTypes(var value: Int) {
    TYPE_CELLULAR(0),
    TYPE_WIFI(1),
    TYPE_ETHERNET(3)
}
