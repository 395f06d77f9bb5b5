/*
 * Shows a nullable list of nullable trend items as clickable rows with word-capitalized titles,
 * and passes a tapped item to the caller's callback. onCreateViewHolder inflates each row,
 * onBindViewHolder hands non-null items to ViewHolder.bind, and a null list counts as empty.
 */
package ralroren.sytaro.ui.pages.search

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ralroren.sytaro.core.utils.capitalizeAllWord
import ralroren.sytaro.data.response.dataclasses.Content
import ralroren.sytaro.databinding.ItemTrendSearchNewBinding

class TrendRecyclerAdapter(
    private val trendList: List<Content?>?,
    private val onTrendClick: (Content) -> Unit
) : RecyclerView.Adapter<TrendRecyclerAdapter.ViewHolder>() {

    inner class ViewHolder(val binding: ItemTrendSearchNewBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: Content) = with(binding) {
            txtTrendTitle.text = binding.root.context.capitalizeAllWord(item.title.toString())
            trendItemLayout.setOnClickListener {
                // Taps on an item whose id is null are ignored.
                item.id?.let { _ ->
                    onTrendClick(item)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(ItemTrendSearchNewBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // A null entry clears the text and the listener, so a recycled row keeps nothing from its
        // previous item.
        trendList?.get(position)?.let { item -> holder.bind(item) } ?: holder.binding.run {
            txtTrendTitle.text = ""
            trendItemLayout.setOnClickListener(null)
        }
    }

    override fun getItemCount(): Int = trendList?.size ?: 0
}
