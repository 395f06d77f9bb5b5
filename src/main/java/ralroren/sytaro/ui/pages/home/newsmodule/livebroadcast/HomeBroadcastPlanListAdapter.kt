/*
 * Shows a list of planned broadcasts in a RecyclerView. Each row shows a start time as hours and
 * minutes, a cover image, a title and a live marker. ListAdapter works out row changes from each
 * submitted list with the equality callback below.
 */
package ralroren.sytaro.ui.pages.home.newsmodule.livebroadcast

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import ralroren.sytaro.core.utils.DateFormat
import ralroren.sytaro.core.utils.DateUtils
import ralroren.sytaro.core.utils.loadImage
import ralroren.sytaro.data.response.livebroadcast.Item
import ralroren.sytaro.databinding.ItemHomeBroadcastPlanBinding

class HomeBroadcastPlanListAdapter : ListAdapter<Item, HomeBroadcastPlanListAdapter.ViewHolder>(CustomDiffUtil()) {
    class ViewHolder(val binding: ItemHomeBroadcastPlanBinding) : RecyclerView.ViewHolder(binding.root)

    class CustomDiffUtil : DiffUtil.ItemCallback<Item>() {
        /**
         * Both callbacks compare with full equality. So an item whose fields changed counts as a
         * different item, and its row is removed and inserted rather than updated in place.
         */
        override fun areItemsTheSame(oldItem: Item, newItem: Item): Boolean = oldItem == newItem
        override fun areContentsTheSame(oldItem: Item, newItem: Item): Boolean = oldItem == newItem
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(ItemHomeBroadcastPlanBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        val binding = holder.binding
        binding.apply {
            tvTime.text = DateUtils.formatDate(item.startTime, DateFormat.HH_mm)
            // The cover comes from the last entry in files. A missing list or an empty list passes
            // null to loadImage.
            ivCoverPhoto.loadImage(item.files?.lastOrNull()?.url)
            tvTitle.text = item.title
            // isBroadcast is nullable, so both null and false hide the live marker.
            tvLive.isVisible = item.isBroadcast == true
        }
    }
}
