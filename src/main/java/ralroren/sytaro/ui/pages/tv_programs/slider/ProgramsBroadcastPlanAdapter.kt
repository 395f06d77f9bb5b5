/*
 * Lists broadcast plan entries, one row per item with image, title, start time and a live badge.
 * Each row passes whether its item is broadcasting to onBroadcastPlanItemClicked, and the caller
 * decides what a tap does.
 */
package ralroren.sytaro.ui.pages.tv_programs.slider

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ralroren.sytaro.core.utils.DateFormat
import ralroren.sytaro.core.utils.DateUtils
import ralroren.sytaro.core.utils.loadImage
import ralroren.sytaro.core.utils.orElse
import ralroren.sytaro.data.response.livebroadcast.Item
import ralroren.sytaro.databinding.ItemTvProgramsStreamingProgramBinding

class ProgramsBroadcastPlanAdapter(
    private val items: List<Item?>?,
    val onBroadcastPlanItemClicked: (isProgramBroadcasting: Boolean) -> Unit
) : RecyclerView.Adapter<ProgramsBroadcastPlanAdapter.ViewHolder>() {


    inner class ViewHolder(val binding: ItemTvProgramsStreamingProgramBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: Item?) {
            // The image comes from the last file. Without a url the image is cleared.
            val url = item?.files?.lastOrNull()?.url
            if (url != null) {
                binding.ivStreamingProgramImg.loadImage(url)
            } else {
                binding.ivStreamingProgramImg.setImageDrawable(null)
            }
            binding.tvProgramName.text = item?.title
            // The badge shows only when isBroadcast is exactly true; false or null hides it.
            binding.tvLiveBadge.visibility = if (item?.isBroadcast == true) View.VISIBLE else View.GONE
            // Only hours and minutes of the start time are shown, formatted through DateUtils.
            binding.tvTime.text =
                DateUtils.formatDate(item?.startTime, DateFormat.HH_mm)

            binding.root.setOnClickListener {
                // A null item or null isBroadcast goes through orElse before the flag is passed
                // on.
                onBroadcastPlanItemClicked(item?.isBroadcast.orElse())
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemBinding = ItemTvProgramsStreamingProgramBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        return ViewHolder(itemBinding)
    }

    override fun getItemCount(): Int {
        return items?.size.orElse()
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // A null entry still binds: the image is cleared, the title is set to null and the badge
        // is hidden.
        holder.bind(items?.get(position))
    }
}
