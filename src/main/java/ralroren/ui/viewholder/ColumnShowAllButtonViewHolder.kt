/*
 * Binds the "all articles" button so that each click passes the item's id, image, name and url to
 * the listener the item carries. The nested factories inflate the button layout and cast items for
 * the adapter.
 */
package ralroren.ui.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.recyclerview.widget.RecyclerView
import ralroren.sytaro.core.ui.recyclerview.DisplayItem
import ralroren.sytaro.core.ui.recyclerview.ViewHolder
import ralroren.ui.model.ColumnShowAllButtonDTO
import sytaro.mobil.component.R
import javax.inject.Inject

/** The "all articles" button under a column: hands the column's author to the button's listener. */
class ColumnShowAllButtonViewHolder(itemView: View) : ViewHolder<ColumnShowAllButtonDTO>(itemView) {

    private val button: Button = itemView.findViewById(R.id.show_all_articles)

    override fun bind(item: ColumnShowAllButtonDTO) {
        // Replaced on every bind, so a recycled button always reports the item last bound to it.
        button.setOnClickListener {
            item.onColumnAllArticleButtonClickListener.onButtonClick(item.id, item.image, item.name, item.url)
        }
    }

    class BinderFactory @Inject constructor() : ViewHolderBinder {
        override fun bind(holder: RecyclerView.ViewHolder, item: DisplayItem) {
            (holder as ColumnShowAllButtonViewHolder).bind(item as ColumnShowAllButtonDTO)
        }
    }

    class HolderFactory @Inject constructor() : ViewHolderFactory {
        override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
            ColumnShowAllButtonViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.item_column_all_article_button, parent, false)
            )
    }
}
