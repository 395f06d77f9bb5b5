/*
 * Shows a day's broadcast plan entries as RecyclerView rows. ListAdapter diffs each submitted list
 * of Item through CustomDiffUtil. Every row inflates its own ItemBroadcastPlanBinding, held by
 * ViewHolder. Binding copies one item's start time, cover image, title, live flag and first
 * speaker into that row.
 */
package ralroren.sytaro.ui.pages.livebroadcast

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
import ralroren.sytaro.databinding.ItemBroadcastPlanBinding

class BroadcastingPlanListAdapter :
    ListAdapter<Item, BroadcastingPlanListAdapter.ViewHolder>(CustomDiffUtil()) {

    class ViewHolder(val binding: ItemBroadcastPlanBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * Both checks use full equality, so an item with any changed field counts as a different item,
     * not an updated one.
     */
    class CustomDiffUtil : DiffUtil.ItemCallback<Item>() {
        override fun areItemsTheSame(oldItem: Item, newItem: Item): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: Item, newItem: Item): Boolean {
            return oldItem == newItem
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = ItemBroadcastPlanBinding.inflate(layoutInflater, parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        with(holder.binding) {
            tvStartTime.text = DateUtils.formatDate(item.startTime, DateFormat.HH_mm)
            // Takes the last file's url; null or empty files pass null to loadImage.
            ivCoverPhoto.loadImage(item.files?.lastOrNull()?.url)
            tvTitle.text = item.title
            // isBroadcast is nullable; comparing with true hides the live badge for both false and
            // null.
            tvLive.isVisible = item.isBroadcast == true
            tvSpeakers.text = item.speakers?.firstOrNull()?.fullName
        }
    }

}
