package ralroren.ui.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ralroren.sytaro.core.ui.recyclerview.DisplayItem
import ralroren.sytaro.core.ui.recyclerview.ViewHolder
import ralroren.ui.model.TaboolaDTO
import sytaro.mobil.component.R
import javax.inject.Inject

/**
 * The Taboola recommendations row. Taboola's widget comes with its SDK, which this build has only
 * as a stand-in that loads nothing, so the row stays empty and takes no space.
 */
class TaboolaViewHolder(itemView: View) : ViewHolder<TaboolaDTO>(itemView) {

    override fun bind(item: TaboolaDTO) {
        itemView.visibility = View.GONE
    }

    class BinderFactory @Inject constructor() : ViewHolderBinder {
        override fun bind(holder: RecyclerView.ViewHolder, item: DisplayItem) {
            (holder as TaboolaViewHolder).bind(item as TaboolaDTO)
        }
    }

    class HolderFactory @Inject constructor() : ViewHolderFactory {
        override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
            TaboolaViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_taboola, parent, false))
    }
}
