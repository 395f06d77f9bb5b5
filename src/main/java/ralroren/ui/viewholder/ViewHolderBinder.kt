/*
 * Contract for binding a display item to an already created RecyclerView holder.
 */
package ralroren.ui.viewholder

import androidx.recyclerview.widget.RecyclerView
import ralroren.sytaro.core.ui.recyclerview.DisplayItem

interface ViewHolderBinder {
    fun bind(holder: RecyclerView.ViewHolder, item: DisplayItem)
}
