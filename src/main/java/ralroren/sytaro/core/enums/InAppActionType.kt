package ralroren.sytaro.core.enums

/**
 * Sub-apps opened inside the app, matched by the item's ixName.
 */
enum class InAppActionType(var actionName: String) {
    PHARMACY_APP("PHARMACY_APP"),
    QIBLA_FINDER_APP("QIBLA_FINDER_APP")
}
