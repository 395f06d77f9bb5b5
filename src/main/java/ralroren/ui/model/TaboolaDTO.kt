package ralroren.ui.model

import ralroren.sytaro.core.enums.ItemTypes
import ralroren.sytaro.core.ui.recyclerview.DisplayItem

/** The Taboola recommendations row at the end of a detail; isDarkMode follows the app's theme. */
data class TaboolaDTO(
    val url: String,
    val isDarkMode: Boolean = false
) : DisplayItem(ItemTypes.TYPE_TABOOLA.value)
