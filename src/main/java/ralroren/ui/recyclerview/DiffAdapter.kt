/*
 * A contract for swapping in a complete new list of display items.
 */
package ralroren.ui.recyclerview

import ralroren.sytaro.core.ui.recyclerview.DisplayItem

interface DiffAdapter {
    fun update(newItems: List<DisplayItem>)
}
