/*
 * Shows a fixed list of trend strings in the side menu and passes the tapped string to
 * TrendClickListener. The list is set in the constructor and never changes.
 */
package ralroren.sytaro.ui.pages.mainactivity

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ralroren.sytaro.databinding.ItemTrendSearchBinding

/**
 * The side menu's trend chips; a tap passes the trend's text.
 */
class TrendsAdapter(
    private val context: Context,
    private val trendList: List<String>,
    private val trendClickListener: TrendClickListener
) : RecyclerView.Adapter<TrendsAdapter.ViewHolder>() {

    inner class ViewHolder(val binding: ItemTrendSearchBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(ItemTrendSearchBinding.inflate(LayoutInflater.from(context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.txtTrendTitle.text = trendList[position]
        /**
         * The lambda captures the bind-time position. Because the list never changes, that index
         * always points at the text shown in the row.
         */
        holder.binding.trendItemLayout.setOnClickListener { trendClickListener.onTrendClick(trendList[position]) }
    }

    override fun getItemCount(): Int = trendList.size

    interface TrendClickListener {
        fun onTrendClick(item: String)
    }
}
