/*
 * Contract for creating a RecyclerView holder for a given parent view group.
 */
package ralroren.ui.viewholder

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

interface ViewHolderFactory {

    fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder
}
