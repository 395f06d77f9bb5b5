/*
 * Holds a column's optional id, image, name and url with a reassignable click listener, tagged
 * with the show-all-button item type for list display.
 */
package ralroren.ui.model

import ralroren.sytaro.core.enums.ItemTypes
import ralroren.sytaro.core.ui.recyclerview.DisplayItem
import ralroren.listeners.OnColumnAllArticleButtonClickListener

data class ColumnShowAllButtonDTO(
  val id:String?,
  val image:String?,
  val name:String?,
  val url:String?,
  var onColumnAllArticleButtonClickListener:OnColumnAllArticleButtonClickListener
) :DisplayItem(ItemTypes.TYPE_COLUMN_SHOW_ALL_BUTTON.value)
