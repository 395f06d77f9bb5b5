package ralroren.sytaro.data.dtos

/**
 * The market figures module of the home and category pages; witgeType is its WitgetType property.
 */
data class EconomyControlHomePage(
    val witgeType: String?
)
