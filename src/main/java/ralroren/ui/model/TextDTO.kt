/*
 * Wraps a mutable string as a recycler list item tagged with the text item type.
 */
package ralroren.ui.model

import ralroren.sytaro.core.enums.ItemTypes
import ralroren.sytaro.core.ui.recyclerview.DisplayItem

data class TextDTO (
    var value : String
) : DisplayItem(ItemTypes.TYPE_TEXT.value)
